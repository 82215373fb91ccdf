/*
 * Runs a picture-picking screen with a crop view above a four-column grid of the first folder's
 * pictures, plus a folder list, a preview button and a confirm button. ImageDataSource fills the
 * grid through onImagesLoaded once storage permission is held. A grid tap loads that picture into
 * the crop view and moves the mask. A check tap toggles the picture in ImagePicker's selection and
 * stores a cropped bitmap keyed by grid position. Confirm saves each stored bitmap to a file and
 * returns those items with RESULT_CODE_ITEMS. Button clicks go through AspectManager.aroundClick,
 * which reaches handleClick via ClickClosure, and camera and crop results return through
 * onActivityResult.
 */
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImageDataSource;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.adapter.ImageFolderAdapter;
import com.lzy.imagepicker.adapter.ImageRecyclerAdapter1;
import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CoordinatorLinearLayout;
import com.lzy.imagepicker.view.CoordinatorRecyclerView;
import com.lzy.imagepicker.view.FolderPopupWindow;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.lzy.imagepicker.view.MCropImageView;
import com.lzy.imagepicker.view.SuperCheckBox;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageGrid1Activity extends ImageBaseActivity implements ImageDataSource.OnImagesLoadedListener, ImageRecyclerAdapter1.OnItemClickListener, ImagePicker.OnImageSelectedListener, View.OnClickListener, ImageRecyclerAdapter1.OnCheckListener {


    ImagePicker imagePicker;
    ImageRecyclerAdapter1 imageAdapter;   //图片九宫格展示的适配器
    ImageFolderAdapter folderAdapter;    //图片文件夹的适配器
    FolderPopupWindow folderPopup;       //ImageSet的PopupWindow
    MCropImageView cropView;
    ImageView previewImage;
    List<ImageFolder> imageFolders;      //所有的图片文件夹
    TextView allImageText;
    private TextView confirmButton;
    private TextView previewButton;
    private View folderView;
    private TextView folderNameText;
    CoordinatorLinearLayout coordinatorLayout;
    CoordinatorRecyclerView recyclerView;

    private View footerBar;              //底部栏

    private boolean isOrigin = false;  //是否选中原图
    private boolean takePhoto = false;
    boolean unusedFlag = false;
    /**
     * Starts empty and receives only the saved crop files on confirm; this list, not ImagePicker's
     * selection, is what the confirm result carries.
     */
    ArrayList<ImageItem> selectedItems = new ArrayList<>();//已选中的图片
    /**
     * Keys are the grid position as a string, and values are the running selectedCount at check
     * time. LinkedHashMap keeps check order.
     */
    Map<String, Integer> selectedIndexMap = new LinkedHashMap<>();
    /**
     * Goes up on each check and down on each uncheck.
     */
    private int selectedCount=0;
    /**
     * Uses the same string-position keys as selectedIndexMap. Insertion order decides the order in
     * which crop files are saved on confirm.
     */
    Map<String, Bitmap> cropBitmapMap=new LinkedHashMap<>();
    ArrayList<Bitmap> cropBitmaps;

    /**
     * Built once in the static initializer; every onClick reuses it to make its join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes onClick (public, one View argument named v, returning void) for the AspectJ
        // runtime Factory.
        Factory factory = new Factory("ImageGrid1Activity.java", ImageGrid1Activity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lzy.imagepicker.ui.ImageGrid1Activity", "android.view.View", "v", "", "void"), 274);
    }

    /**
     * No handling happens here. The view, this activity and a join point are handed to
     * AspectManager.aroundClick.
     */
    @Override
    public void onClick(final View v) {
        try {
            JoinPoint link = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectManager.aspectOf().aroundClick(new ClickClosure(new Object[]{this, v, link}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is rethrown as is through
            // sneakyThrow, so onClick needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Switches on the view id. Ids not listed here, such as the ll_dir folder view that also has
     * this listener, do nothing.
     */
    static final void handleClick(final ImageGrid1Activity activity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.btn_ok) {
            activity.cropBitmaps = new ArrayList<>();

            //使用迭代器
            for (Map.Entry<String, Bitmap> entry: activity.cropBitmapMap.entrySet()){
                // Copies the bitmaps in check order, as the LinkedHashMap keeps it.
                activity.cropBitmaps.add(entry.getValue());
            }

            if (activity.cropBitmaps.size() > 0) {
                for (int i = 0; i < activity.cropBitmaps.size(); i++) {
                    ImageItem takeImage = new ImageItem();
                    // Each bitmap is saved through BitmapUtil.saveBitmap with the given prefix and
                    // ".jpg" suffix. The returned path becomes a new item appended to
                    // selectedItems.
                    takeImage.path = com.lzy.imagepicker.util.BitmapUtil.saveBitmap("acme_img", activity.cropBitmaps.get(i), ".jpg");
                    activity.selectedItems.add(takeImage);
                }
            }

            Intent intent = new Intent();
            // Only selectedItems goes out, so pictures checked in the grid reach the caller as
            // their saved crops, not their original paths.
            intent.putExtra("extra_result_items", activity.selectedItems);
            // RESULT_CODE_ITEMS is the result code this screen uses for every returned selection.
            activity.setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
            activity.finish();

        } else if (v.getId() == R.id.tv_all_image) {
            // Folders stay null until onImagesLoaded runs, for example while storage permission is
            // pending; until then the tap only logs.
            if (activity.imageFolders == null) {
                Log.i("ImageGridActivity", "您的手机没有图片");
                return;
            }
            // A new popup is built on every tap, with its margin taken from the footer's current
            // height.
            activity.initFolderPopup();
            activity.folderAdapter.refreshData(activity.imageFolders);
            if (activity.folderPopup.isShowing()) {
                activity.folderPopup.dismiss();
            } else {
                activity.folderPopup.showAtLocation(activity.footerBar, Gravity.NO_GRAVITY, 0, 0);
                //默认选择当前选择的上一个，当目录很多时，直接定位到已选中的条目
                int index = activity.folderAdapter.getSelectIndex();
                // Scrolls the folder list to one row above the selected folder: index 5 scrolls to
                // 4, and index 0 stays 0.
                if (index != 0) index = index - 1;
                activity.folderPopup.setSelection(index);
            }
        } else if (v.getId() == R.id.btn_preview) {
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            // Preview opens at the first of ImagePicker's selected images. Request 1003 returns
            // through onActivityResult.
            intent.putExtra("selected_image_position", 0);
            intent.putExtra("extra_image_items", activity.imagePicker.getSelectedImages());
            intent.putExtra("isOrigin", activity.isOrigin);
            intent.putExtra("extra_from_items", true);
            activity.startActivityForResult(intent, 1003);
        } else if (v.getId() == R.id.btn_back) {
            //点击返回按钮
            activity.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying extras is handled here, whatever its request code. Results without
        // extras fall through to the camera branch below.
        if (data != null && data.getExtras() != null) {
            // RESULT_CODE_BACK only updates the original-image flag and keeps the grid open. Any other result
            // with extras closes it, forwarding the data only when it holds items.
            if (resultCode == ImagePicker.RESULT_CODE_BACK){
                isOrigin = data.getBooleanExtra("isOrigin", false);//是否是原图

            }else {
                if (data.getSerializableExtra("extra_result_items") != null)
                    setResult(ImagePicker.RESULT_CODE_ITEMS, data);
                finish();
            }


        } else {
            // A successful capture has no extras. The file from getTakeImageFile() is added to the
            // gallery and becomes a selected item.
            if (resultCode == RESULT_OK && requestCode == 1001) {
                ImagePicker.galleryAddPic(this, imagePicker.getTakeImageFile());
                String path = imagePicker.getTakeImageFile().getAbsolutePath();
                ImageItem imageItem = new ImageItem();
                imageItem.path = path;
                // Clearing first makes the new photo replace any earlier selection instead of
                // joining it.
                imagePicker.clearSelectedImages();
                // The captured file becomes a new item at position 0. imagePicker.isCrop() then decides
                // between cropping (request 1002) and returning at once.
                imagePicker.addSelectedImageItem(0, imageItem, true);
                if (imagePicker.isCrop()) {
                    //裁剪
                    startActivityForResult(new Intent(this, ImageCropActivity.class), 1002);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                    setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
                    finish();
                }
            }else if (takePhoto){
                finish();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid1);
        imagePicker = ImagePicker.getInstance();
        // Runs before setSelectedImages below, so the incoming IMAGES selection is applied after
        // clearing rather than undone by it.
        imagePicker.clear();
        // Registered here and removed in onDestroy, so selection callbacks reach this screen only
        // while it exists.
        imagePicker.addOnImageSelectedListener(this);
        Intent data = getIntent();
        if (data!=null&& data.getExtras() != null) {
            // When TAKE is true, the camera opens at once, or after camera permission (request 2),
            // on top of this grid.
            takePhoto = data.getBooleanExtra("TAKE", false);
            if (takePhoto) {
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(ImageGrid1Activity.this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    //利用相机捕获图片
                    imagePicker.takePicture(this, 1001);
                }
            }

            // The cast is unchecked. A missing IMAGES extra passes null to setSelectedImages.
            ArrayList<ImageItem> dataImages = (ArrayList<ImageItem>) data.getSerializableExtra("IMAGES");
            imagePicker.setSelectedImages(dataImages);
        }

        //初始化控件
        previewImage= findViewById(R.id.iv_lb);
        cropView= findViewById(R.id.crop_view);
        recyclerView= findViewById(R.id.recycler);
        coordinatorLayout= findViewById(R.id.coordinator_layout);
        allImageText = findViewById(R.id.tv_all_image);
        allImageText.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        confirmButton = findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(this);
        previewButton = findViewById(R.id.btn_preview);
        previewButton.setOnClickListener(this);
        footerBar = findViewById(R.id.footer_bar);
        folderView = findViewById(R.id.ll_dir);
        folderView.setOnClickListener(this);
        folderNameText = findViewById(R.id.tv_dir);
        if (imagePicker.isMultiMode()) {
            confirmButton.setVisibility(View.VISIBLE);
            previewButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
            previewButton.setVisibility(View.GONE);
        }
        folderAdapter = new ImageFolderAdapter(this, null);
        // Both adapters start empty; the grid adapter is attached to the RecyclerView only in
        // onImagesLoaded.
        imageAdapter = new ImageRecyclerAdapter1(this, null);
        // Sets the button states for the starting selection. The adapter holds no pictures yet, so
        // the matching loop runs no iterations and the null item is never read.
        onImageSelected(0, null, false);

        //请求外部存储权限
        boolean havePermission = true;
        // Storage permission is checked only above API 16; at 16 and below havePermission stays
        // true.
        if (Build.VERSION.SDK_INT > 16) {
            if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                havePermission = false;
            }
        }
        if (havePermission) {
            // This activity is the listener, so the loaded folders arrive in onImagesLoaded.
            new ImageDataSource(this, null, this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Links the grid's drag to the crop area's slide, and links the restore button's
        // visibility to the slide position.
        recyclerView.setOnCoordinatorListener(new CoordinatorListener(this));
       coordinatorLayout.setOnScrollListener(new ScrollListener(this));
        previewImage.setOnClickListener(new PreviewClickListener(this));
    }

    @Override
    protected void onDestroy() {
        imagePicker.removeOnImageSelectedListener(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1 is the storage request from onCreate. Request 2 is the camera request from
        // onCreate and the adapter's camera cell.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ImageDataSource(this, null, this);
            } else {
                showToast("权限被禁止，无法选择本地图片");
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //利用相机捕获图片
                imagePicker.takePicture(this, 1001);
            } else {
                showToast("权限被禁止，无法打开相机");
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // TAKE survives recreation, so a cancelled capture still closes the screen after a
        // restart.
        takePhoto = savedInstanceState.getBoolean("TAKE", false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("TAKE", takePhoto);
    }

    /**
     * 初始化弹出框的控件
     */
    private void initFolderPopup() {
        // The margin is the footer's height at call time, so this must run after layout, as it
        // does from a tap.
        folderPopup = new FolderPopupWindow(this, folderAdapter);
        folderPopup.setOnItemClickListener(new FolderItemClickListener(this));
        folderPopup.setMargin(footerBar.getHeight());
    }


    /**
     * Clicks the first child whose on-screen visible rectangle contains (x, y). Because
     * isPointInView uses getGlobalVisibleRect, x and y must be screen coordinates.
     */
    public void clickChildAt(RecyclerView rv, int x, int y) {
        if (rv == null)
            return;

        int childCount = rv.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View view = rv.getChildAt(i);
            if (view == null)
                continue;
            if (view != null && isPointInView(x, y, view)) {
                view.performClick();
                return;
            }
        }
    }

    private boolean isPointInView(int x, int y, View view) {
        Rect mRect = new Rect();
        view.getGlobalVisibleRect(mRect);
        if (mRect.contains(x, y)) {
            return true;
        }
        return false;
    }

    /**
     * 加载所有图片回调
     */
    @Override
    public void onImagesLoaded(List<ImageFolder> folders) {
        this.imageFolders = folders;
        imagePicker.setImageFolders(folders);
        // With no folders the grid empties and the crop view gets no new image.
        if (folders.size() == 0) {
            imageAdapter.setImages(null);
        } else {
            imageAdapter.setImages(folders.get(0).images);
            // The crop view opens on the first folder's first picture, and setSelectedPosition(0)
            // below masks cell 0.
            cropView.setImagePath(folders.get(0).images.get(0).path);
        }
        imageAdapter.setCheckListener(this);
        imageAdapter.setOnImageItemClickListener(this);
        // Four columns with 2 dp spacing from Utils.dp2px.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, com.lzy.imagepicker.util.Utils.dp2px(this, 2.0F), false));
        recyclerView.setAdapter(imageAdapter);
        folderAdapter.refreshData(folders);
        imageAdapter.setSelectedPosition(0);
        DefaultItemAnimator itemAnimator= (DefaultItemAnimator) recyclerView.getItemAnimator();
        // Without change animations, cells do not cross-fade when notifyItemRangeChanged moves the
        // mask.
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * 图片项点击
     */
    @Override
    public void onItemClick(View view, ImageItem imageItem, int position, boolean isAdd) {
            // The tapped picture replaces the crop view's image whatever isAdd is. The range
            // refresh, sized by the first folder's image count, rebinds cells so the old mask
            // clears and the new one shows.
            cropView.setImagePath(imageItem.path);
            imageAdapter.setSelectedPosition(position);
            imageAdapter.notifyItemRangeChanged(0, imageFolders.get(0).images.size());

    }

    /**
     * 多选点击
     */
    @Override
    public void onCheckChanged(SuperCheckBox cb, ImageItem imageItem, int position, boolean isAdd) {
        // The box is toggled first, so isChecked below is the new state; isAdd holds the old state
        // and is not read.
        cb.setChecked(!cb.isChecked());

        int limit = imagePicker.getSelectLimit();
        // At the limit a new check is undone with a toast. With limit 9 and 9 selected, the tenth
        // check is blocked; an uncheck always passes because this branch needs isChecked.
        if (cb.isChecked() && imagePicker.getSelectedImages().size() >=limit) {
            Toast.makeText(getApplicationContext(), getString(R.string.ip_select_limit, limit), Toast.LENGTH_SHORT).show();
            cb.setChecked(false);
        }else {
            int currentIndex=position;
            // The adapter position is the index given to ImagePicker, and its string form keys
            // both maps.
            imagePicker.addSelectedImageItem(currentIndex, imageItem, cb.isChecked());
          if (cb.isChecked()){
                selectedCount++;
              // Checking positions 4 then 7 stores "4"->1 and "7"->2. The label is the map's size,
              // so it shows how many boxes are checked now.
              selectedIndexMap.put("" + currentIndex, selectedCount);
             
              cb.setText(""+selectedIndexMap.size());
              cropView.setImagePath(imageItem.path);
              this.imageAdapter.setSelectedPosition(position);
              this.imageAdapter.notifyItemRangeChanged(0, this.imageFolders.get(0).images.size());
             
              // The bitmap is taken right after setImagePath, so it comes from this picture as the
              // crop view holds it at that moment.
              this.cropBitmapMap.put("" + currentIndex, this.cropView.getCropBitmap(getResources().getColor(R.color.gallery_default_toolbar_widget_color)));
            }else {
                selectedCount--;
                cb.setText("");
              // Unchecking removes the position's entries from both maps; labels on other checked
              // boxes are not renumbered.
              Iterator<Map.Entry<String, Integer>> indexIterator = selectedIndexMap.entrySet().iterator();
              while(indexIterator.hasNext()) {
                Map.Entry<String, Integer> entry = indexIterator.next();
                if (entry.getKey().equals("" + currentIndex)) {
                indexIterator.remove();
                 }
              }
                Iterator<Map.Entry<String, Bitmap>> cropIterator = cropBitmapMap.entrySet().iterator();
                while(cropIterator.hasNext()) {
                    Map.Entry<String, Bitmap> entry = cropIterator.next();
                    if (entry.getKey().equals("" + currentIndex)) {
                        cropIterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 当图片选中回调
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        // Button state follows imagePicker.getSelectImageCount(). Only a positive value enables confirm and preview.
        if (imagePicker.getSelectImageCount() > 0) {
            confirmButton.setEnabled(true);
            previewButton.setEnabled(true);
            previewButton.setText(getResources().getString(R.string.ip_preview_count, imagePicker.getSelectImageCount()));
            previewButton.setTextColor(ContextCompat.getColor(this, R.color.ip_text_primary_inverted));
            confirmButton.setTextColor(ContextCompat.getColor(this, R.color.ip_text_primary_red));
            confirmButton.setBackgroundResource(R.color.gallery_default_toolbar_widget_color);
        } else {
            confirmButton.setEnabled(false);
            previewButton.setEnabled(false);
            previewButton.setText(getResources().getString(R.string.ip_preview));
            previewButton.setTextColor(ContextCompat.getColor(this, R.color.ip_text_secondary_inverted));
            confirmButton.setTextColor(ContextCompat.getColor(this, R.color.ip_text_primary_gray));
        }
        // Skips the camera cell at adapter position 0. Only the first picture whose path equals
        // the item's is rebound, because the loop returns there.
        int startIndex = 0;
        if(imagePicker.isShowCamera()) startIndex = 1;
        for (int index = startIndex; index<imageAdapter.getItemCount(); index++) {
            if (imageAdapter.getItem(index).path != null && imageAdapter.getItem(index).path.equals(item.path)) {
                imageAdapter.notifyItemChanged(index);
                return;
            }
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The body of onClick, run when the aspect proceeds. State order matches the array built in
     * onClick (activity, view, join point).
     */
    static class ClickClosure extends AroundClosure {

        ClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // args is ignored; the activity, view and join point come from the captured state.
            handleClick((ImageGrid1Activity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /** Drags on the grid while it is at its top slide the crop area first. */
    static class CoordinatorListener implements CoordinatorRecyclerView.OnCoordinatorListener {
        final ImageGrid1Activity activity;

        CoordinatorListener(ImageGrid1Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onScroll(int dy) {
            return activity.coordinatorLayout.moveBy(dy);
        }

        @Override
        public void onRelease() {
            activity.coordinatorLayout.settle();
        }
    }

    /**
     * The button that brings the crop area back is shown only while the crop area is slid out of
     * sight.
     */
    static class ScrollListener implements CoordinatorLinearLayout.OnScrollListener {
        final ImageGrid1Activity activity;

        ScrollListener(ImageGrid1Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onScroll(int scrollY, int maxScrollY) {
            // With maxScrollY 600, the button shows only at scrollY 600 or more; with maxScrollY 0
            // it stays hidden.
            activity.previewImage.setVisibility(maxScrollY > 0 && scrollY >= maxScrollY ? View.VISIBLE : View.GONE);
        }
    }

    /** Slides the crop area back into sight. */
    static class PreviewClickListener implements View.OnClickListener {
        final ImageGrid1Activity activity;

        PreviewClickListener(ImageGrid1Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.coordinatorLayout.expand();
        }
    }

    /** Shows the chosen folder's pictures in the grid and closes the folder list. */
    static class FolderItemClickListener implements FolderPopupWindow.OnItemClickListener {
        final ImageGrid1Activity activity;

        FolderItemClickListener(ImageGrid1Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The stored index lets the next opening scroll near this folder. The grid's
            // selectedPosition is not reset, so the mask stays at the same position in the new
            // folder.
            activity.folderAdapter.setSelectIndex(position);
            activity.folderPopup.dismiss();
            ImageFolder imageFolder = (ImageFolder) adapterView.getAdapter().getItem(position);
            if (imageFolder != null) {
                activity.imageAdapter.setImages(imageFolder.images);
                activity.allImageText.setText(imageFolder.name);
                activity.folderNameText.setText(imageFolder.name);
            }
            // Runs whether or not a folder was found.
            activity.recyclerView.scrollToPosition(0);
        }
    }
}
