/*
 * Wires the manifest download feature together. It declares the qualifier and scope annotations,
 * an injection entry point for ManifestWorkerImpl, a module with two provider methods, a binder
 * that maps each interface to its implementation, and a builder for the per-download inputs. Data
 * flows from the bound ManifestVideoSelectorImpl through provideSelectedBandwidth into a string.
 * provideTagWriterSelector then hands that string to AdaptationSetTagWriter along with the default
 * tag writer.
 */
package de.jallalio.app.android.download.manifest;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.dash.a.d;

import de.jallalio.app.android.download.manifest.impl.ManifestAudioSelectorImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestDownloaderImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestVideoSelectorImpl;
import de.jallalio.app.android.download.manifest.impl.ManifestWorkerImpl;
import de.jallalio.app.android.download.manifest.impl.JallalioManifestImpl;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;
import de.jallalio.app.android.download.manifest.impl.transform.impl.FastManifestTransformer;
import de.jallalio.app.android.download.manifest.impl.transform.impl.ListTagWriterSelector;
import de.jallalio.app.android.download.manifest.impl.transform.writers.AdaptationSetTagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.writers.BaseUrlTagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.writers.DefaultTagWriter;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ManifestComponent.ManifestScope
public interface ManifestComponent {
    /**
     * The qualifiers are kept at runtime and tell apart values of the same type, such as the two
     * URL strings given to the builder.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface ManifestUrl {}

    @Retention(RetentionPolicy.RUNTIME)
    @interface LicenseUrl {}

    @Retention(RetentionPolicy.RUNTIME)
    @interface SelectedBandwidth {}

    @Retention(RetentionPolicy.RUNTIME)
    @interface DefaultXmlTagWriter {}

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface ManifestScope {}

    void inject(ManifestWorkerImpl manifestWorkerImpl);

    @ManifestScope
    class ManifestModule {
        /**
         * Registers three writers in this order: the default writer, an AdaptationSetTagWriter,
         * and a BaseUrlTagWriter. The same default writer instance is passed to both of the later
         * writers, and the selected bandwidth string goes to the adaptation set writer.
         */
        @ManifestScope
        TagWriterSelector provideTagWriterSelector(@DefaultXmlTagWriter TagWriter defaultManifest, @SelectedBandwidth String selectedBandWidth) {
            ListTagWriterSelector writerSelector = new ListTagWriterSelector();
            writerSelector.registerXmlTagWriter(defaultManifest);
            writerSelector.registerXmlTagWriter(new AdaptationSetTagWriter(defaultManifest, selectedBandWidth));
            writerSelector.registerXmlTagWriter(new BaseUrlTagWriter(defaultManifest));
            return writerSelector;
        }

        /**
         * Turns the int in e_().c of the chosen video representation into a string, so 2500000
         * becomes "2500000". A ManifestFormatException from the selector is rethrown as an
         * unchecked IllegalArgumentException and reaches whoever asks for the string.
         */
        @ManifestScope @SelectedBandwidth
        String provideSelectedBandwidth(ManifestVideoSelector videoSelector) {
            try {
                return String.valueOf(videoSelector.getVideoRepresentation().e_().c);
            } catch (ManifestFormatException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * Requests for an interface receive the listed implementation, for example a
     * ManifestTransformer is satisfied by FastManifestTransformer. DefaultTagWriter is exposed
     * only under the DefaultXmlTagWriter qualifier.
     */
    interface ManifestModuleBinder {
        @DefaultXmlTagWriter @ManifestScope
        TagWriter bindTagWriter(DefaultTagWriter defaultTagWriter);

        @ManifestScope
        ManifestTransformer bindManifestTransformer(FastManifestTransformer fastManifestTransformer);

        @ManifestScope
        ManifestDownloader bindManifestDownloader(ManifestDownloaderImpl manifestDownloaderImpl);

        @ManifestScope
        ManifestVideoSelector bindDownloaderVideoSelector(ManifestVideoSelectorImpl manifestDownloaderVideoSelector);

        @ManifestScope
        ManifestAudioSelector bindDownloaderAudioSelector(ManifestAudioSelectorImpl manifestDownloaderAudioSelector);

        @ManifestScope
        JallalioManifest bindJallalioManifest(JallalioManifestImpl jallalioManifest);
    }

    /**
     * Collects the per-download inputs before build(). The URL parameters carry their qualifiers
     * so the two strings stay distinct.
     */
    interface Builder {
        Builder withMediaPresentationDescription(d mpd);

        Builder withLooper(Looper looper);

        Builder withHandler(Handler handler);

        Builder withManifestUrl(@ManifestUrl String manifestUrl);

        Builder withLicenseUrl(@LicenseUrl String licenseUrl);

        Builder withAssetId(long assetId);

        Builder withEnforceDrmSecurityL3(boolean enforceDrmSecurityL3);
        ManifestComponent build();
    }
}
