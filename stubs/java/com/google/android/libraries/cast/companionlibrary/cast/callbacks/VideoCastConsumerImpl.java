// Stand-in for the Cast Companion Library's VideoCastConsumerImpl: the video cast consumer base.
package com.google.android.libraries.cast.companionlibrary.cast.callbacks;

import com.google.android.libraries.cast.companionlibrary.cast.a.BaseCastConsumer;

public class VideoCastConsumerImpl extends BaseCastConsumer {
}
