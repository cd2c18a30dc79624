/*
 * Opens the PictureSelector gallery for images or videos, with GlideEngine as the loader and
 * compression and cropping turned on, and hands the picks to an OnFinishListener. The single-image
 * picker passes only the first item's crop path and file name to OnlocalFinished. The multi-image
 * and video pickers pass the whole list to OnlocalMuleipleFinished. Cancels are only logged.
 * getImageWH reads width and height from media metadata and swaps them for rotated videos.
 */
package com.example.nuannuan.utils;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.IOException;
import java.util.List;

public class PictureSelectorUtils {


    /**
     * The crop frame starts at 1:1, and freeStyleCropEnabled lets the user resize it. Quality 99
     * applies both to compression and to the cropped output.
     */
    public static void selectIamge(Activity activity,int selectionMode,OnFinishListener mOnFinishListener){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项目
                .isCompress(true)
                .compressQuality(99)
                .cutOutQuality(99)
                .selectionMode(selectionMode)
                .rotateEnabled(false)
                .isEnableCrop(true)//是否开启裁剪
                .freeStyleCropEnabled(true)//开启裁剪框可以放大 缩小
                .withAspectRatio(1,1)//裁剪的尺寸
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list ) {
                        Log.d("PictureSelectorUtils","用户选择照片 "+list.size());
                        if(list.size() > 0){
                            // Only the first item is used, even if selectionMode allows several.
                            // When its crop path is empty, no listener is called at all.
                            String cutPath = list.get(0).getCutPath();
                            Log.d("PictureSelectorUtils","用户选择照片地址"+list.get(0).toString());
                            if(!TextUtils.isEmpty(cutPath)){
                                mOnFinishListener.OnlocalFinished(cutPath,list.get(0).getFileName());
                            }

                        }

                    }

                    @Override
                    public void onCancel() {
                        Log.d("PictureSelectorUtils","用户取消了选择照片");

                    }
                });
    }

    /**
     * Same pipeline with a selection limit of maxSelectNum and a crop frame fixed at 1:1. Callers
     * get the whole list and read each item's crop or compressed path themselves.
     */
    public static void selectIamge(Activity activity, int selectionMode,int maxSelectNum, OnFinishListener mOnFinishListener){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项目
                .isCompress(true)
                .compressQuality(99)
                .cutOutQuality(99)
                .selectionMode(selectionMode)
                .maxSelectNum(maxSelectNum)
                .rotateEnabled(false)
                .isEnableCrop(true)//是否开启裁剪
                .freeStyleCropEnabled(false)//不可以放大 缩小
                .withAspectRatio(1,1)//裁剪的尺寸
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list ) {
                        Log.d("PictureSelectorUtils","用户选择多张照片 "+list.size());
                        // An empty result calls no listener and shows nothing.
                        if(list.size() > 0){
                            mOnFinishListener.OnlocalMuleipleFinished(list);
                        }

                    }

                    @Override
                    public void onCancel() {
                        Log.d("PictureSelectorUtils","用户取消了选择照片");

                    }
                });
    }

    /**
     * Sets the same compression and crop options as the image pickers, with no aspect ratio and no
     * selection limit.
     */
    public static void selectVideo(Activity activity,int selectionMode,OnFinishListener mOnFinishListener){
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项目
                .isCompress(true)
                .compressQuality(99)
                .cutOutQuality(99)
                .selectionMode(selectionMode)
                .rotateEnabled(false)
                .isEnableCrop(true)//是否开启裁剪
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list ) {
                        Log.d("PictureSelectorUtils","用户选择视频 "+list.size());
                        // Unlike the image pickers, an empty result shows a toast instead of
                        // staying silent.
                        if(list.size() > 0) {
                            mOnFinishListener.OnlocalMuleipleFinished(list);
                        }else{
                            Toast.makeText(activity,"视频选择错误",Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onCancel() {
                        Log.d("PictureSelectorUtils","用户取消了选择照片");

                    }
                });
    }

    /**
     * Reads video metadata, so image files may not yield dimensions. Width and height are swapped
     * unless the rotation is "0" or "180". For example 1920x1080 at 90 degrees gives
     * {"1080","1920"}. A missing rotation is also treated as rotated.
     */
    public static String[] getImageWH(String path){
        // Both entries are overwritten on every normal return. A missing metadata key therefore
        // yields null, not "0".
        String[] wh = {"0","0"};
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A path it cannot open throws out of this method, and the finally block still
            // releases the retriever.
            mediaMetadataRetriever.setDataSource(path);
            String widthString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION );
            if ("0".equals(rotationString) || "180".equals(rotationString)) {
                wh[0] = widthString;
                wh[1] = heightString;
            } else {
                wh[0] = heightString;
                wh[1] = widthString;
            }
        } finally {
            try {
                // release() is declared to throw IOException, so it must be caught; releasing
                // frees the retriever's native resources.
                mediaMetadataRetriever.release();
            } catch (IOException ignored) {
            }
        }
        return wh;
    }

    /**
     * Callers implement both methods. Each picker calls at most one of them, and only for a
     * non-empty result.
     */
    public interface OnFinishListener{//选择图片或视频完成的回调
        void OnlocalFinished(String path, String name);
        void OnlocalMuleipleFinished(List<LocalMedia> localMedia);
    }
}
