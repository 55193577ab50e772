/*
 * Dagger module for the streaming steps' UI that declares no bindings.
 */
package de.jallalio.vop.streaming

import dagger.Module

@Module
class StreamingStepsUiModule {
}
