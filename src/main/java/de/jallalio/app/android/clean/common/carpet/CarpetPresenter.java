package de.jallalio.app.android.clean.common.carpet;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;

/**
 * MVPModelPresenter that owns {@link de.jallalio.app.android.clean.common.mvp.MVPModelPresenter}.
 * It typically contains composite adapter, that is owning, attaching and detaching immediate children MVPModelPresenter
 */
public abstract class CarpetPresenter<M,V extends MVPView> extends MVPAbstractModelPresenter<M,V> {}
