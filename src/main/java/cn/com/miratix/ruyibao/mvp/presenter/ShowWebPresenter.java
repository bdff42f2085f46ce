/*
 * Presenter behind a web-page screen that turns requests from the page into native actions and
 * sends results back as JavaScript call strings. It posts tracking events, requests runtime
 * permissions before opening the camera, gallery, contact picker or phone dialer, and saves,
 * rotates and Base64-encodes images. It also reads contacts, downloads PDF files over OkHttp and
 * starts a WeChat authorisation request through the injected IWXAPI. Activities launched here
 * return their results to the host activity under fixed request codes, which that activity must
 * route back. Work either goes through ShareModel2 and Rx streams bound to the view's lifecycle,
 * or runs synchronously on the caller's thread.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;

import javax.inject.Inject;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.app.utils.File2Base64;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.contract.ShareModel2;
import cn.com.miratix.ruyibao.mvp.model.entity.AIBean;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.CameraActivity_1;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedCameraActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.SelctPhotoDialog;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.global.Type;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RuntimePermissions;
import com.jess.arms.utils.FileUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ShowWebPresenter extends BasePresenter<ShareModel2, PermissionView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Gson mGson;

    /**
     * Used only by doGetWechatCode to check that the client app is installed and to send the auth
     * request.
     */
    @Inject
    IWXAPI wxApi;

    /**
     * Used only by downloadPdfFile; its enqueue callbacks run on an OkHttp worker thread, not the
     * main thread.
     */
    @Inject
    OkHttpClient mOkHttpClient;
    /**
     * Shown and dismissed inside one synchronous call in doSaveBase2File and doGetContractList, so
     * it stays up only while that call blocks the caller's thread.
     */
    @Inject
    LoadingDialog mLoadingDialog;

    @Inject
    public ShowWebPresenter(ShareModel2 model, PermissionView rootView) {
        super(model, rootView);
    }


    /**
     * 埋点上报
     */
    public void buriedPoint(int pointType, int pointId, int pointStatus, String pointData) {

        // Fire-and-forget report: the response is ignored in onNext, errors go to mErrorHandler,
        // and the lifecycle binding drops the request once the view is destroyed.
        mModel.recordShare(pointType, pointId, pointStatus, pointData)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * Same fire-and-forget pattern as buriedPoint, through submitShare; the BaseResponse is
     * discarded.
     */
    public void starEvent(int eventStatu, String carid, String uuid, String eventname) {

        mModel.submitShare(eventStatu, carid, uuid, eventname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * Requests READ_CONTACTS first. With isSingle false, doGetContractList runs at once. With
     * isSingle true, the system picker opens, and the chosen row's URI comes back to the host
     * activity under request code 799; getPhoneContacts can then decode it.
     */
    public void doGetPermission(boolean isSingle) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("获取权限失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user has chosen never to be asked again, a denied-permission dialog is
                // shown whose button listener does nothing.
                RuntimePermissions.showDeniedDialog(mRootView.providePopupDialog(), "位置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, false);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (!isSingle) {
                    doGetContractList();
                } else {
                    //加载手机联系人
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    mRootView.providePopupDialog().startActivityForResult(intent, 799);

                }


            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_CONTACTS);
    }

    public void checkPremissionReadWIFI() {
    }

    /**
     * 拍照/相册选择对话框
     */
    public SelctPhotoDialog getSelctPhotoDialog(final String type) {

        // Dialog that offers camera, gallery or cancel. The type string ("1", "2" or "3") selects
        // the capture activity and the request code. Any other value opens nothing, but the dialog
        // still closes.
        final SelctPhotoDialog mPhotoDialog = new SelctPhotoDialog();
        mPhotoDialog.setOnSelectPhotoTypeListener(new SelctPhotoDialog.OnSelectPhotoTypeListener() {
            @Override
            public void takePhoto() {

                //权限认证
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        mRootView.showMessage("获取拍照权限失败");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        // "1" opens LicensedCameraActivity under code 898. "2" and "3" both open
                        // CameraActivity_1 under code 700, passing the type as an int extra (2 or
                        // 3) so that activity can tell them apart. Integer.valueOf is only reached
                        // for these numeric strings, so it cannot throw here.
                        if (type.equals("1")) {
                            Intent intent = new Intent(mRootView.providePopupDialog(), LicensedCameraActivity.class);
                            mRootView.providePopupDialog().startActivityForResult(intent, 898);
                        } else if (type.equals("2")) {
                            Intent intent = new Intent(mRootView.providePopupDialog(), CameraActivity_1.class);
                            intent.putExtra("type", Integer.valueOf(type));
                            mRootView.providePopupDialog().startActivityForResult(intent, 700);
                        } else if (type.equals("3")) {
                            Intent intent = new Intent(mRootView.providePopupDialog(), CameraActivity_1.class);
                            intent.putExtra("type", Integer.valueOf(type));
                            mRootView.providePopupDialog().startActivityForResult(intent, 700);
                        } else {
                            return;
                        }
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
                // Runs once launchCamera returns, whatever the permission outcome, so the dialog
                // is gone before any camera activity shows.
                mPhotoDialog.dismiss();
            }

            @Override
            public void selectphoto() {
                // Type "1" shares request code 898 with the licensed camera, so the host handles
                // both sources with one branch. Types "2" and "3" use 899. All of them pick one
                // image, with no camera entry inside the picker and a compress threshold of 500.
                if (type.equals("1")) {
                    openGallary(PhoenixOption.TYPE_PICK_MEDIA, 1, false, true, 500, 898);
                } else if (type.equals("2") || type.equals("3")) {
                    openGallary(PhoenixOption.TYPE_PICK_MEDIA, 1, false, true, 500, 899);
                }
                mPhotoDialog.dismiss();
            }

            @Override
            public void cancel() {
                mPhotoDialog.dismiss();
            }


        });
        return mPhotoDialog;
    }

    /**
     * 启动相册
     * @param maxCount 最大可选上传数量
     * @param camera 相册中是否有相机入口
     * @param crop 是否进行裁剪
     * @param requestCode 返回值
     */
    public void openGallary(int mimeType, int maxCount, boolean camera, boolean crop, int pixel, int requestCode) {
        // Configures the picker for images only, with maxCount as the upper limit and 0 as the
        // lower, a 4-column grid and 160x160 thumbnails. The crop flag is passed to
        // enableAnimation and pixel to compressPictureFilterSize.
        PhoenixOption option = Phoenix.with();

        option.theme(mRootView.providePopupDialog().getResources().getColor(R.color.txt_color_2e50ff));
        option.fileType(com.guoxiaoxing.phoenix.core.model.MimeType.ofImage());
        option.maxPickNumber(maxCount);
        option.minPickNumber(0);
        option.spanCount(4);
        option.enablePreview(true);
        option.enableCamera(camera);
        option.enableAnimation(crop);
        option.enableCompress(true);
        option.compressPictureFilterSize(pixel);
        option.thumbnailHeight(160);
        option.thumbnailWidth(160);

        option.enableClickSound(false);
        option.videoFilterTime(0);
        option.mediaFilterSize(0);
        // Starts from AppManager's top activity rather than the view's own activity, so the result
        // reaches whichever activity is on top at that moment.
        option.start(mAppManager
                .getTopActivity(), 1, requestCode);
    }

/**         文件操作       **/

    /**
     * 保存数据流到本地
     *
     * @param base64
     * @param isMessage
     */
    public void doSaveBase64FileAndShare(String base64, boolean isMessage) {

        // Both permissions must be granted before anything is written; a refusal shows a message
        // and saves nothing.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("获取权限失败，请授权后再继续");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionSuccess() {

                String filePath = Type.CAMERA_DIRECTORY;

                File appDir = new File(filePath);
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // The timestamp in milliseconds is appended straight to the directory string, with
                // no separator added here, and ".jpg" is added last.
                String fileName = filePath + System.currentTimeMillis() + ".jpg";
                mModel.saveQrCode(base64, fileName);
                // With isMessage true the path goes to showMessageText and no media scan is sent.
                // Otherwise the gallery is told to index the file and the user sees where it was
                // saved.
                if (isMessage == true) {
                    mRootView.showMessageText(fileName);
                } else {
                    //通知系统刷新相册
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(fileName)));
                    mRootView.providePopupDialog().sendBroadcast(intent);
                    mRootView.showMessage("图片已保存到" + fileName + ",您可以在系统相册中查看。");
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }


    /**
     * 保存Bitmap 数据流到本地
     *
     * @param bitmap
     * @param isMessage
     */
    public void doSaveBase2FileAndShare(Bitmap bitmap, boolean isMessage) {
        // The model writes the bitmap and returns its path. Unlike doSaveBase64FileAndShare, this
        // asks for no permission and always sends the media scan and save message; isMessage only
        // adds the showMessageText call.
        String path = mModel.encodeBitmap(bitmap);
        //通知系统刷新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        mRootView.providePopupDialog().sendBroadcast(intent);
        mRootView.showMessage("图片已保存到" + path + ",您可以在系统相册中查看。");
        if (isMessage == true) {
            mRootView.showMessageText(path);
        }
    }


    /**
     * 保存数据流到本地
     *
     * @param base64
     * @param degree
     */
    public void doSaveBase2File(String base64, int degree) {

        // Despite its name, the base64 argument is read as a file path by
        // BitmapFactory.decodeFile. The image is rotated by degree, saved through encodeBitmap,
        // and that saved path is encoded and sent to the page. Everything runs synchronously on
        // the caller's thread.
        mLoadingDialog.show();
        Bitmap bitmap = BitmapUtils.rotate(BitmapFactory.decodeFile(base64), degree);
        String path = mModel.encodeBitmap(bitmap);
        // Runs after encodeBitmap, so the file that gets encoded is written from the rotated
        // bitmap before this compression step.
        BitmapUtils.compressImage(bitmap);
        doParseFile2Base64(path);

        mLoadingDialog.dismiss();
    }



    /**
     * 文件路径 --> Base64
     *
     * @param filePath
     */
    public void doParseFile2Base64(String filePath) {

        // Whatever deCompress returns is placed between single quotes in a setPic call. For
        // example, a result abc becomes javascript:setPic('abc'), which the view runs through
        // showSmsCode.
        String path = File2Base64.deCompress(mApplication, filePath);
        mRootView.showSmsCode(String.format("javascript:setPic('%s')", path));
    }

    /**
     * 文件路径 --> Base64
     *
     * @param filePathList
     */
    public void doParseFileList2Base64(List<String> filePathList) {
        // Each path is converted in list order, then the whole list is sent as one JSON array. For
        // example, results a and b give javascript:setImgPathList('["a","b"]'), and an empty input
        // list gives '[]'.
        List<String> pathList = new ArrayList<>();
        pathList.clear();
        for (String filePath : filePathList) {
            String path = File2Base64.deCompress(mRootView.providePopupDialog(), filePath);
            pathList.add(path);
        }
        sendBase64List2H5(mGson.toJson(pathList));

    }

    public void sendBase64List2H5(String data) {
        // The full call is logged through Timber before it is handed to the view.
        String call = String.format("javascript:setImgPathList('%s')", data);
        Timber.d(call);
        mRootView.showSmsCode(call);

    }

    public void sendContract2H5(String data) {
        // Same wrapping as sendBase64List2H5, but calls setContractList with the given data
        // unchanged.
        String call = String.format("javascript:setContractList('%s')", data);
        Timber.d(call);
        mRootView.showSmsCode(call);

    }

    /**
     * curComprssion is "x_y" and maxComprssion is "width_height", each a fraction of the measured
     * view size. If either does not split into exactly two parts, the whole view is captured (0,
     * 0, 1, 1). A non-numeric part throws NumberFormatException from Float.parseFloat.
     */
    public void getViewBp(View view, String curComprssion, String maxComprssion) {

        String[] c = curComprssion.split("_");
        String[] m = maxComprssion.split("_");
        if (view == null) {
            return;
        }
        float cx = 0.0f;
        float cy = 0.0f;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // On HONEYCOMB and later, the view is re-measured at its current exact size and laid out
        // at its current position. Earlier versions measure unconstrained and lay out at the
        // origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        }

        //默认裁切整个View
        float sx = 1.0f;
        float sy = 1.0f;
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        if (c.length == 2 && m.length == 2) {
            cx = Float.parseFloat(c[0]);
            sx = Float.parseFloat(m[0]);
            cy = Float.parseFloat(c[1]);
            sy = Float.parseFloat(m[1]);
        }

        // Worked crop: a 1080x1920 view with "0_0.5" and "1_0.5" gives x=0, y=960, width=1080,
        // height=960, the bottom half. The region must fit inside the cache bitmap, or
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap bitmap = view.getDrawingCache();
        bitmap = Bitmap.createBitmap(bitmap,
                (int) (cx * viewWidth), (int) (cy * viewHeight),
                (int) (sx * viewWidth), (int) (sy * viewHeight));
        // The cache is released only after createBitmap has copied the region out of it.
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        // Saves with isMessage true, so the file path is also sent to showMessageText.
        doSaveBase2FileAndShare(bitmap, true);

    }

    /**
     * 查询产品uuid并打开产品对比页
     *
     * @param appLink
     */
    public void queryProUuid(String appLink) {
        mModel.fetchShareLink(appLink).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Opens the comparison screen with point 2, adding a uuid only when the
                        // response data is non-null. CLEAR_TOP with SINGLE_TOP reuses an existing
                        // instance instead of stacking a new one.
                        Intent intent = new Intent(mRootView.providePopupDialog(), CompareProActivity.class);
                        intent.putExtra("point", 2);
                        if (!com.jess.arms.utils.ArmsUtils.isNull(baseResponse.getData())) {
                            intent.putExtra("uuid", baseResponse.getData().toString());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mRootView.launchActivity(intent);
                    }
                });

    }


    /**
     * 下载PDF文件到本地，完成后通知页面
     *
     * @param downloadURL
     * @param filename
     */
    public void downloadPdfFile(String downloadURL, String filename) {
        mRootView.showLoading();
        String filenames;
        // An empty filename falls back to the name taken from the URL; otherwise ".pdf" is
        // appended. For example, "report" becomes "report.pdf", while "../x" becomes "../x.pdf".
        // That name is rejected below because its getName is "x.pdf".
        if (com.jess.arms.utils.ArmsUtils.isEmpty(filename)) {
            filenames = FileUtils.getFileNameFromUrl(downloadURL);
        } else {
            filenames = filename + ".pdf";
        }
        if (!isPlainFileName(filenames)) {
            mRootView.hideLoading();
            mRootView.showMessage("文件加载失败！");
            return;
        }
        // Throws NullPointerException if the app files directory cannot be resolved, before any
        // request is sent.
        File downloadFile = new File(Objects.requireNonNull(FileUtils.getAppFilesDir(mRootView.providePopupDialog())), filenames);

        Request request = new Request.Builder().url(downloadURL).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRootView.hideLoading();
                mRootView.showMessage("文件加载失败！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String url = downloadURL;

                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                byte[] buf = new byte[2048];
                // A non-2xx status is sent to onFailure as an IOException, for example "HTTP 404",
                // so the view gets the same failure message as a network error.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    inputStream = response.body().byteStream();
                    fileOutputStream = new FileOutputStream(downloadFile);
                    int len = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                    }
                    fileOutputStream.flush();
                    // After the bytes are flushed, a one-second timer hands the source URL and the
                    // file's absolute path to showPermissionResult on the main thread, hiding the
                    // loading view first.
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    mRootView.hideLoading();
                                    mRootView.showPermissionResult(url, downloadFile.getAbsolutePath());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });
                } catch (Exception e) {
                    // ProgressManager is notified with the URL as its key, so listeners registered
                    // for that URL see the error, and then the shared failure path runs.
                    ProgressManager.getInstance().notifyOnErorr(url, e);
                    onFailure(call, new IOException(e));
                } finally {
                    // Both streams are closed here whether the copy succeeded or not; errors from
                    // close are ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


    /**
     * True only for a non-empty name with no directory part that is not "." or "..". For example,
     * "a.pdf" passes, but "dir/a.pdf" fails because new File gives it the name "a.pdf".
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty()
                && name.equals(new File(name).getName())
                && !".".equals(name) && !"..".equals(name);
    }


    public void upLoadVideoFile(Uri videoFile) {
        mRootView.showSmsCode("javascript:getPortraitVideo('%s')");
    }


    public void doGetContractList() {
        // getShareText runs synchronously, so the loading dialog is dismissed as soon as it
        // returns. The text is passed to showSmsCode unchanged, with no JavaScript wrapping added
        // here.
        mLoadingDialog.show();

        String contact = mModel.getShareText();
        mLoadingDialog.dismiss();
        Timber.d(contact);
        mRootView.showSmsCode(contact);
    }

    /**
     * 微信授权登录
     */
    public void doGetWechatCode() {

        // Without the client app installed, only a message is shown. Otherwise an auth request
        // with the snsapi_userinfo scope is sent, and this method handles no response.
        if (!wxApi.isWXAppInstalled()) {
            mRootView.showMessage("您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        }

    }

    public void callPhonePermission(final String phone) {
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("获取拨打电话权限失败");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                RuntimePermissions.showDeniedDialog(mRootView.providePopupDialog(), "拨打电话", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, false);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Runs only after PermissionUtil.callPhone reports success; both kinds of refusal
                // show feedback instead.
                UIUtils.actioncallPhone(mRootView.providePopupDialog(), phone);
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 联系人返回参数
     * @param data
     */
    public String[] getPhoneContacts(Uri data) {
        // Returns {display name, number} from the first row of the picked URI, or null when the
        // query gives no cursor or no rows. "+86" and spaces are stripped from the number, so "+86
        // 123 456" becomes "123456".
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = mRootView.providePopupDialog().getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(data, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            contact[1] = cursor.getString(numberFieldColumnIndex).replaceAll("\\+86", "").replaceAll(" ", "");
            cursor.close();
        } else {
            return null;
        }
        return contact;

    }

    public AIBean getTitleRightResponse() {
        // Builds the same fixed AIBean on every call, with no network or model access: a fixed
        // URL, head flag "1" and a fixed prompt message.
        AIBean aiBean = new AIBean();
        aiBean.setUrlString("http://assistant.example/insurebotaimi/DXB-jfcj");
        aiBean.setHeadShow("1");
        aiBean.setMessage("对投保有疑问？可以向'叮小保'提问哦！");
        return aiBean;
    }


    @Override
    public void onDestroy() {
        // After the base class cleans up, four injected references are cleared. wxApi,
        // mOkHttpClient, mLoadingDialog and mGson are left set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
