package de.jallalio.app.android.clean.module.box.maxpertreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.component.Image;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaxpertReviewViewTest {

    @Test
    public void showsTextsAndLoadsTheImage() throws Exception {
        File file = File.createTempFile("maxpert", ".png");
        Bitmap source = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Image image = new Image();
        image.setUrl(file.toURI().toString());
        image.setRawWidth(8);
        image.setRawHeight(4);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaxpertReviewView view = new MaxpertReviewView(activity);
        view.setHeadline("Anna Berg");
        view.setSubheadline("Filmkritikerin");
        view.setImage(image);

        ImageView imageView = view.findViewById(R.id.face_review_image);
        for (int k = 0; k < 500 && !(imageView.getDrawable() instanceof BitmapDrawable); k++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Anna Berg", ((TextView) view.findViewById(R.id.face_review_headline)).getText().toString());
        assertEquals("Filmkritikerin", ((TextView) view.findViewById(R.id.face_review_subheadline)).getText().toString());
        assertTrue(imageView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(0, 0));
    }
}
