/*
 * Checks PhotoUtils on JPEGs and bitmaps made in a temporary folder. readPictureDegree maps the
 * EXIF orientation tag to a clockwise angle, giving 0 when there is no tag or no file, and
 * rotateBitmap turns a bitmap by that angle. resizeBitmap first applies a requested width and
 * height, then shrinks to the maximum bounds while keeping the aspect ratio.
 */
package com.meituan.android.bus.external.web.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The orientation tag is written only when it is non-zero, so 0 yields a file without one.
     */
    private File jpeg(Bitmap bitmap, int orientation) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        return file;
    }

    @Test
    public void exifOrientationGivesTheDegreeThatTurnsThePhotoUpright() throws Exception {
        Bitmap sideways = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        sideways.eraseColor(Color.WHITE);
        // a black left half: after a clockwise quarter turn it is the top half
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                sideways.setPixel(x, y, Color.BLACK);
            }
        }

        assertEquals(90, PhotoUtils.readPictureDegree(jpeg(sideways, ExifInterface.ORIENTATION_ROTATE_90).getPath()));
        assertEquals(180, PhotoUtils.readPictureDegree(jpeg(sideways, ExifInterface.ORIENTATION_ROTATE_180).getPath()));
        assertEquals(270, PhotoUtils.readPictureDegree(jpeg(sideways, ExifInterface.ORIENTATION_ROTATE_270).getPath()));
        assertEquals(0, PhotoUtils.readPictureDegree(jpeg(sideways, 0).getPath()));
        // A path with no file reads as 0 rather than throwing.
        assertEquals(0, PhotoUtils.readPictureDegree(new File(folder.getRoot(), "missing.jpg").getPath()));

        Bitmap upright = PhotoUtils.rotateBitmap(90, sideways);
        // A quarter turn swaps 40x20 to 20x40.
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
        // (10,5) lies in the top half and (10,35) in the bottom half.
        assertEquals(Color.BLACK, upright.getPixel(10, 5));
        assertEquals(Color.WHITE, upright.getPixel(10, 35));
    }

    @Test
    public void resizeMeetsTheGivenSizeThenTheBounds() {
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);

        // With both sides given, the size is exact and the aspect ratio is ignored.
        assertSize(100, 100, PhotoUtils.resizeBitmap(photo, 100, 100, 0, 0));
        // one side given: the other follows the aspect ratio
        assertSize(100, 50, PhotoUtils.resizeBitmap(photo, 100, 0, 0, 0));
        assertSize(200, 100, PhotoUtils.resizeBitmap(photo, 0, 100, 0, 0));
        // the bounds only shrink, keeping the aspect ratio
        assertSize(300, 150, PhotoUtils.resizeBitmap(photo, 0, 0, 300, 0));
        // 300/400 is 0.75 and 80/200 is 0.4; the smaller factor wins, giving 160x80.
        assertSize(160, 80, PhotoUtils.resizeBitmap(photo, 0, 0, 300, 80));
        // Width 800 first gives 800x400, then maxWidth 200 brings it down to 200x100.
        assertSize(200, 100, PhotoUtils.resizeBitmap(photo, 800, 0, 200, 0));
        // When the bitmap already fits the bounds, or nothing is asked, the same object comes
        // back, not a copy.
        assertSame(photo, PhotoUtils.resizeBitmap(photo, 0, 0, 800, 800));
        assertSame(photo, PhotoUtils.resizeBitmap(photo, 0, 0, 0, 0));
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Comparing as one string makes a failure show both dimensions.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
