/*
 * Drives the avatar image picker end to end against a fake media catalogue of two real JPEG files.
 * The test writes the pictures, puts them in the shared static array, registers Media under the
 * "media" authority, and sets the permission and storage state before any screen starts. The
 * avatar row of PersonalInformationActivity must start ImageGrid1Activity for a result. That
 * started intent is then fed to a real picker instance. The test lays out the grid, checks one
 * picture, confirms, and reads the result code and the returned items off the finishing picker.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGrid1Activity;
import com.norvaren.breedapp.ui.activity.PersonalInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * The image picker as a screen opens it, over the pictures MediaStore lists. (The list pages, with their refresh
 * and load-more, are in ContentTest and the other job tests; what the callers do with the picked image in
 * AccountTest and OrdersTest.)
 */
public class LibrariesTest extends AppTestBase {

    /**
     * Handed from the test to Media through a static because Robolectric creates the provider
     * itself; it must be filled before the picker queries, or query fails on a null array.
     */
    static File[] pictures;

    /** The device's pictures, as MediaStore answers the picker's query. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, and MatrixCursor.addRow rejects a row
            // whose length differs, so the picker must ask for exactly seven columns in the order
            // the row fills them.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < pictures.length; i++) {
                // Size is the real file length, and 64 by 48 match the images written in the test;
                // the last value drops by one per index, so pig1.jpg gets 1000 and pig2.jpg 999.
                cursor.addRow(new Object[]{pictures[i].getName(), pictures[i].getAbsolutePath(), pictures[i].length(),
                        64, 48, "image/jpeg", 1000L - i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickerListsTheDevicePicturesAndReturnsThePickedOne() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        dir.mkdirs();
        pictures = new File[]{new File(dir, "pig1.jpg"), new File(dir, "pig2.jpg")};
        for (File picture : pictures) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        }
        // "media" is MediaStore's authority, so the picker's queries on MediaStore URIs reach
        // Media instead of the device catalogue.
        Robolectric.setupContentProvider(Media.class, "media");
        // Set before any activity is built, so they hold from the first check either screen makes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // Tapping the avatar row must start the picker for a result rather than plainly;
        // getNextStartedActivityForResult reads that request.
        personal.findViewById(R.id.ll_head).performClick();
        ShadowActivity.IntentForResult open = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(ImageGrid1Activity.class.getName(), open.intent.getComponent().getClassName());

        // Reusing the started intent gives the picker the same extras the avatar screen sent.
        ImageGrid1Activity picker = Robolectric.buildActivity(ImageGrid1Activity.class, open.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler);
        // the camera cell, then the two pictures
        waitFor("pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        View decor = picker.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Position 2 is the second picture, since position 0 is the camera cell.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkView).performClick();
        picker.findViewById(R.id.btn_ok).performClick();

        // what the avatar screen's onActivityResult reads: result 1004 and the items under "extra_result_items",
        // here the picture cropped to the square the picker shows, in a file of its own
        assertTrue(picker.isFinishing());
        // The result is read from the shadow because the picker never returns to a live caller
        // here.
        assertEquals(1004, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) shadowOf(picker).getResultIntent().getSerializableExtra("extra_result_items");
        assertEquals(1, items.size());
        // A non-empty file at the returned path shows the picker wrote an image there, not only a
        // name.
        assertTrue(new File(items.get(0).path).length() > 0);
    }
}
