/*
 * A frame layout that inflates the trailer layout into itself, binds its image view, and injects
 * itself through the activity component. It loads an image from a url, or clears it when the url
 * is null. Clicks on the image are forwarded to callbacks that a presenter registers.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.trailer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.b_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
public class ProspectTrailerView extends FrameLayout implements ProspectTrailer, ScopedInjector<ActivityComponent> {

    @BindView(R.id.prospect_mode_image_view)
    ImageView mImageView;
    /**
     * Null until setCallbacks is called; clicks before that are dropped.
     */
    private Callbacks mCallbacks;

    public ProspectTrailerView(final Context context) {

        super(context);
        init();
    }

    public ProspectTrailerView(final Context context, final AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public ProspectTrailerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so mImageView is bound before any setImagePath call; inflation
     * and binding come before injection.
     */
    private void init() {

        // Inflating with this as root attaches the layout's views as children, and the returned
        // root is what gets bound.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mi_include_prospect_trailer, this);
        ButterKnife.bind(this, contentView);
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void injectWith(final ActivityComponent component) {

        component.inject(this);
    }

    @Override
    public void setCallbacks(final Callbacks callbacks) {

        this.mCallbacks = callbacks;
    }

    @Override
    public void setImagePath(final String url) {

        // A null url clears the drawable instead of parsing, so the view shows no image rather
        // than the previous one.
        if (url == null) {
            mImageView.setImageDrawable(null);
            return;
        }
        // Same chain as in ProspectImageView but without the extra b() step, and it ends at the
        // inner image view rather than this layout.
        g_2.b(getContext()).a(Uri.parse(url)).a(b_2.NONE).a(mImageView);
    }

    @OnClick(R.id.prospect_mode_image_view)
    void onTrailerClicked() {

        if (mCallbacks != null) {
            mCallbacks.onTrailerClicked();
        }
    }
}
