/*
 * Runs a QR-code login against a remote service keyed by a per-device UUID, and reports each
 * outcome through handler callbacks and toasts. Initialize must run first, because every later
 * step reads the stored activity and the DeviceUuidFactory it sets. startWXLoginAccount asks
 * whether the uuid is already logged in. If it is not, GetWXLoginUrl fetches a QR image URL, and
 * GetPicture downloads the image and opens WXLoginPictureActivity to show it. PollLoginStatus
 * checks the same status endpoint on a timer until it gets a logged-in response or two minutes
 * pass, and it reports to its own poll handler. All state is static, so each new call replaces the
 * handler, dialog or timer of the previous one.
 */
package com.garreren.gsdk.core.account.WXLogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.garreren.gsdk.core.PlatformBase;
import com.telnorel.base.util.EHttpResponseStatus;
import com.telnorel.base.util.HttpRequestTask;
import com.telnorel.base.util.HttpResponseInfo;
import com.telnorel.base.util.IHttpRequestHandler;
import com.telnorel.base.util.Util;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WXLoginManager {

    public static String TAG = WXLoginManager.class.getSimpleName();
    /**
     * Set by Initialize and used as the context for the progress dialog, the toasts and the start
     * of the picture activity, so none of those calls work before Initialize has run.
     */
    private static Activity MainActivity;
    public static PlatformBase Platform;
    /**
     * Handler passed to startWXLoginAccount. The later asynchronous steps in GetWXLoginUrl and
     * GetPicture, and FinishCurrentLogin, report to it too, so a new login call redirects all of
     * them.
     */
    private static IWXLoginHandler curIWXLoginHandler;
    /**
     * Handler from PollLoginStatus; it only ever receives a polling success or an OverTime result.
     */
    private static IWXLoginHandler curPollHandler;
    private static DeviceUuidFactory deviceUuidFactory;
    /**
     * One progress dialog shared across the status check, the URL fetch and the picture fetch;
     * every dismissal first checks null and isShowing, so dismissing it twice does nothing.
     */
    private static ProgressDialog dialog;
    /**
     * Milliseconds when polling began; zero means no poll is active, and QueryStatusTask skips its
     * timeout check while it is zero.
     */
    public static long StartLoginTime = 0;
    private static Timer timer;
    /**
     * Last decoded QR image; GetPicture resets it to null before each download so a failed fetch
     * does not leave an old image here.
     */
    public static Bitmap bitmap = null;


    /**
     * Stores the activity, platform and a new DeviceUuidFactory; mainView is not used here.
     */
    public static void Initialize(Activity activity, View mainView, PlatformBase platform) {

        Log.i(TAG, "WXLoginManager Initialize: ");

        MainActivity = activity;
        // 创建 DeviceUuidFactory
        deviceUuidFactory = new DeviceUuidFactory(activity);
        Platform = platform;
    }

    //替换当前微信登录账户 UUID
    public static void ChangeWXLoginAccountUUID() {
        Log.i(TAG, "ChangeWXLoginAccountUUID: ");

        deviceUuidFactory.ChangeUUID();
    }

    //开始账号微信登录
    public static void startWXLoginAccount(final IWXLoginHandler cb) {
        Log.i(TAG, "startWXLoginAccount: ");

        // Stored statically because the callbacks below and the chained URL and picture requests
        // all report to this handler after this method has returned.
        curIWXLoginHandler = cb;
        String uuid = deviceUuidFactory.GetUUID();
        // The dialog stays up across the whole chain; it is dismissed on a status of 1, on any
        // failure, or when the picture response arrives.
        dialog = ProgressDialog.show(MainActivity, "", "请稍等...", true);
        HttpRequestTask task = new HttpRequestTask(new IHttpRequestHandler() {
            @Override
            public void Callback(HttpResponseInfo httpResponseInfo) {
                // A successful status with empty content counts as a failure, the same as a failed
                // request.
                if (httpResponseInfo.Status == EHttpResponseStatus.Succeed
                        && !Util.StringIsNullOrEmpty(httpResponseInfo.Content)) {
                    try {

                        Log.i(TAG, "Callback: Content:" + httpResponseInfo.Content);
                        JSONObject jsonObj = Util.StringToJSONObj(httpResponseInfo.Content);

                        // A missing key makes getInt throw, which lands in the catch and reports
                        // Failed. Any status other than 1 is not an error: it moves on to
                        // GetWXLoginUrl and keeps the dialog showing.
                        int status = jsonObj.getInt("stauts");

                        //status=1，代表已登录，进行账号信息回调，其他情况则需重新获取二维码url
                        if (status == 1) {
                            //获取登录信息成功后，取消加载条
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            JSONObject jsonDataObj = new JSONObject();
                            // When data is absent the empty object stays, so getString("game")
                            // below throws and the catch reports Failed.
                            if (jsonObj.has("data")) {
                                jsonDataObj = jsonObj.getJSONObject("data");
                            }


                            String game = jsonDataObj.getString("game");
                            JSONObject jsonDataAccount = jsonDataObj.getJSONObject("Account");
                            int AccountID = jsonDataAccount.getInt("AccountID");
                            String AccountName = jsonDataAccount.getString("AccountName");
                            String LoginTime = jsonDataAccount.getString("LoginTime");

                            //登录成功，进行回调，发送登录成功信息
                            WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                            wxloginresultinfo.Status = WXLoginResultStatus.Succeed;

                            wxloginresultinfo.AccountInfo = new WXLoginAccountInfo();

                            wxloginresultinfo.AccountInfo.LoggedIn = true;
                            wxloginresultinfo.AccountInfo.Game = game;
                            // The numeric id is passed on as text, for example 42 becomes "42"; a
                            // non-numeric AccountID makes getInt throw and ends in Failed.
                            wxloginresultinfo.AccountInfo.AccountID = String.valueOf(AccountID);
                            wxloginresultinfo.AccountInfo.AccountName = AccountName;
                            wxloginresultinfo.AccountInfo.LoginTime = LoginTime;

                            curIWXLoginHandler.CallBack(wxloginresultinfo);
                            ShowWXLoginResultToast(WXLoginResultStatus.Succeed);
                        } else {
                            //还没登录，获取二维码url
                            GetWXLoginUrl();
                        }
                    } catch (JSONException e) {
                        //获取登录信息失败后，取消加载条
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        e.printStackTrace();
                        WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                        wxloginresultinfo.Status = WXLoginResultStatus.Failed;
                        curIWXLoginHandler.CallBack(wxloginresultinfo);
                        ShowWXLoginResultToast(WXLoginResultStatus.Failed);

                    }
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                    wxloginresultinfo.Status = WXLoginResultStatus.Failed;
                    curIWXLoginHandler.CallBack(wxloginresultinfo);
                    ShowWXLoginResultToast(WXLoginResultStatus.Failed);
                }

            }
        });

        // Same status endpoint that checkWXLogin and the polling task query, with a fixed game
        // value and this device's uuid.
        String url = "https://wx.game-sdk.example/wx/game-islogin?game=dwdb&uuid=" + uuid;
        task.execute(url);

    }

    //获取微信登录图片url
    public static void GetWXLoginUrl() {
        Log.i(TAG, "GetWXLoginUrl: ");

        String uuid = deviceUuidFactory.GetUUID();
        // With a null or empty uuid no request is sent and the handler is not called.
        if (!Util.StringIsNullOrEmpty(uuid)) {
            HttpRequestTask task = new HttpRequestTask(new IHttpRequestHandler() {
                @Override
                public void Callback(HttpResponseInfo httpResponseInfo) {
                    if (httpResponseInfo.Status == EHttpResponseStatus.Succeed
                            && !Util.StringIsNullOrEmpty(httpResponseInfo.Content)) {
                        try {

                            Log.i(TAG, "Callback: Content:" + httpResponseInfo.Content);
                            JSONObject jsonObj = Util.StringToJSONObj(httpResponseInfo.Content);
                            JSONObject jsonDataObj = new JSONObject();
                            if (jsonObj.has("data")) {
                                jsonDataObj = jsonObj.getJSONObject("data");
                            }
                            // Unlike startWXLoginAccount, data is read before status; any status
                            // other than 1 reports GetUlrFail rather than retrying.
                            int status = jsonObj.getInt("stauts");

                            //status=1代表获取二维码url成功，获取二维码图片
                            if (status == 1) {
                                String pictureUrl = jsonDataObj.getString("url");

                                Log.i(TAG, "Callback: pictureUrl:" + pictureUrl);
                                // The chain continues without dismissing the dialog; GetPicture
                                // dismisses it once its own response arrives.
                                GetPicture(pictureUrl);
                            } else {
                                //获取二维码url失败
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                Log.i(TAG, "Callback: GetWXLoginUrl Fail");
                                WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                                wxloginresultinfo.Status = WXLoginResultStatus.GetUlrFail;
                                curIWXLoginHandler.CallBack(wxloginresultinfo);
                                // The handler receives GetUlrFail, while the toast shows the
                                // generic failure text.
                                ShowWXLoginResultToast(WXLoginResultStatus.Failed);

                            }
                        } catch (JSONException e) {
                            //解析失败后，取消加载条
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            e.printStackTrace();
                            WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                            wxloginresultinfo.Status = WXLoginResultStatus.GetUlrFail;
                            curIWXLoginHandler.CallBack(wxloginresultinfo);
                            ShowWXLoginResultToast(WXLoginResultStatus.Failed);

                        }
                    } else {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                        wxloginresultinfo.Status = WXLoginResultStatus.GetUlrFail;
                        curIWXLoginHandler.CallBack(wxloginresultinfo);
                        ShowWXLoginResultToast(WXLoginResultStatus.Failed);
                    }
                }
            });
            String url = "https://wx.game-sdk.example/wx/qr-login?game=dwdb&uuid=" + uuid;
            task.execute(url);
        }

    }

    //获取图片
    public static void GetPicture(String url) {
        Log.i(TAG, "GetPicture: ");

        bitmap = null;
        HttpRequestTask task = new HttpRequestTask(new IHttpRequestHandler() {
            @Override
            public void Callback(HttpResponseInfo httpResponseInfo) {
                //收到图片请求回调后，取消加载条
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The nonempty-content check gates the branch, but the image bytes are read from
                // OutputStream, not from Content.
                if (httpResponseInfo.Status == EHttpResponseStatus.Succeed
                        && !Util.StringIsNullOrEmpty(httpResponseInfo.Content)) {
                    try {

                        Log.i(TAG, " GetPicture Callback: Content:" + httpResponseInfo.Content);

                        byte[] picture = httpResponseInfo.OutputStream;
                        // decodeByteArray returns null for bytes it cannot decode instead of
                        // throwing, while a null byte array throws inside the try and is reported
                        // as GetPictureFail.
                        bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);


                        Log.i(TAG, "Callback: GetPicture success!!!!");

                        // jump to a new Activity to show picture
                        Intent intent = WXLoginPictureActivity.NewIntent(MainActivity, bitmap);
                        // On this path the handler is not called; the image is handed to
                        // WXLoginPictureActivity, and the login result has to come later, for
                        // example through polling.
                        MainActivity.startActivity(intent);

                    } catch (Exception e) {
                        //获取图片失败
                        e.printStackTrace();
                        WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                        wxloginresultinfo.Status = WXLoginResultStatus.GetPictureFail;
                        curIWXLoginHandler.CallBack(wxloginresultinfo);
                        ShowWXLoginResultToast(WXLoginResultStatus.Failed);

                    }
                } else {

                    WXLoginResultInfo wxloginresultinfo = new WXLoginResultInfo();
                    wxloginresultinfo.Status = WXLoginResultStatus.GetPictureFail;
                    curIWXLoginHandler.CallBack(wxloginresultinfo);
                    ShowWXLoginResultToast(WXLoginResultStatus.Failed);
                }

            }
        });
        task.execute(url);
    }

    /**
     * Sends the same status request as startWXLoginAccount but hands the raw response to the
     * caller's handler; used by QueryStatusTask.
     */
    private static void checkWXLogin(String uuid, IHttpRequestHandler httpRequestHandler) {

        HttpRequestTask httpRequestTask = new HttpRequestTask(httpRequestHandler);

        String url = "https://wx.game-sdk.example/wx/game-islogin?game=dwdb&uuid=" + uuid;
        httpRequestTask.execute(url);

    }

    //定时轮询微信登录状态
    public static void PollLoginStatus(Context context, final IWXLoginHandler cb){
        Log.i(TAG, "PollLoginStatus: ");

        curPollHandler=cb;
        TimerTask queryStatusTask=new QueryStatusTask();

        // Cancels any earlier timer so only one poll runs. Because cleanPollTimer also zeroes
        // StartLoginTime, the start time must be set after this call, not before it.
        cleanPollTimer();

        StartLoginTime=System.currentTimeMillis();

        //start timer
        timer=new Timer();
        // The first check comes after 5 s and then one every 5 s, so the 120000 ms timeout allows
        // about 24 checks. Each run starts its own HTTP request, so responses may arrive after the
        // timer has been cancelled.
        timer.scheduleAtFixedRate(queryStatusTask,5000,5000);

    }

    //cancel poll timer
    public static void cleanPollTimer(){
        // Zeroing this makes callbacks still in flight skip the timeout check, so a cancelled poll
        // does not report OverTime later.
        StartLoginTime=0;
        if (timer!=null){
            // cancel stops future runs and purge removes the cancelled tasks from the timer's
            // queue.
            timer.cancel();
            timer.purge();
            timer=null;
        }
    }


    /**
     * Runs on the Timer thread every period; one status request is made per run, and only a
     * logged-in response or the timeout reports to curPollHandler.
     */
    public static class QueryStatusTask extends TimerTask{

        @Override
        public void run() {


            // Reads the static uuid field of DeviceUuidFactory directly instead of calling GetUUID
            // on the stored instance.
            String uuid= DeviceUuidFactory.uuid.toString();
            checkWXLogin(uuid, new IHttpRequestHandler() {
                @Override
                public void Callback(HttpResponseInfo httpResponseInfo) {

                    if (httpResponseInfo.Status == EHttpResponseStatus.Succeed) {
                        if (!Util.StringIsNullOrEmpty(httpResponseInfo.Content)) {
                            //微信登录直到账号登录完成回调
                            int status = 0;
                            String game = "";
                            int AccountID = 0;
                            String AccountName = "";
                            String LoginTime = "";
                            // A parse error resets status to 0, so a bad response lets polling
                            // continue instead of reporting a failure.
                            try {
                                JSONObject jsonObj = Util.StringToJSONObj(httpResponseInfo.Content);
                                //status=1，代表已登录，取微信登录信息，其他情况则继续轮询
                                status = jsonObj.getInt("stauts");
                                if (status == 1) {

                                    JSONObject jsonDataObj = jsonObj.getJSONObject("data");
                                    game = jsonDataObj.getString("game");
                                    JSONObject jsonDataAccount = jsonDataObj.getJSONObject("Account");
                                    AccountID = jsonDataAccount.getInt("AccountID");
                                    AccountName = jsonDataAccount.getString("AccountName");
                                    LoginTime = jsonDataAccount.getString("LoginTime");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                status = 0;
                            }
                            if (status == 1) {
                                //登录成功，进行回调，发送登录信息
                                cleanPollTimer();
                                WXLoginResultInfo info = new WXLoginResultInfo();
                                info.Status = WXLoginResultStatus.Succeed;
                                info.AccountInfo = new WXLoginAccountInfo();
                                info.AccountInfo.LoggedIn = true;
                                info.AccountInfo.Game = game;
                                info.AccountInfo.AccountID = String.valueOf(AccountID);
                                info.AccountInfo.AccountName = AccountName;
                                info.AccountInfo.LoginTime = LoginTime;
                                curPollHandler.CallBack(info);
                            }
                        }
                    }

                    //检测微信登录时间是否超时，请求失败时也检测
                    if (StartLoginTime > 0) {
                        //如果登录超时，则取消定时，回调
                        long elapsedTime = System.currentTimeMillis() - StartLoginTime;
                        Log.i(TAG, "Callback: elapsedTime:" + elapsedTime);

                        // This check also runs after failed requests. For example, if polling
                        // started at t=0, a response handled at 121 s gives an elapsedTime of at
                        // least 120000, which stops the timer and reports OverTime.
                        if (elapsedTime >= 120000) {
                            Log.i(TAG, "Callback: 登录已超时");
                            cleanPollTimer();
                            WXLoginResultInfo info = new WXLoginResultInfo();
                            info.Status = WXLoginResultStatus.OverTime;
                            curPollHandler.CallBack(info);
                        }
                    }
                }
            });

        }
    }

    /**
     * Stops polling, then shows the toast for the status as received, so OverTime still shows its
     * timeout text. Only after that is OverTime rewritten to Failed, so curIWXLoginHandler never
     * receives OverTime from this method.
     */
    public static void FinishCurrentLogin(WXLoginResultInfo wxloginresultinfo){
        Log.i(TAG, "FinishCurrentLogin: ");

        cleanPollTimer();

        ShowWXLoginResultToast(wxloginresultinfo.Status);

        if (wxloginresultinfo.Status==WXLoginResultStatus.OverTime){
            wxloginresultinfo.Status=WXLoginResultStatus.Failed;
        }

        curIWXLoginHandler.CallBack(wxloginresultinfo);
    }

    public static void ShowWXLoginResultToast(WXLoginResultStatus resultStatus){

        String toastStr;
        // Only Succeed, Cancelled and OverTime get their own text; every other status, including
        // GetUlrFail and GetPictureFail, shows the generic failure text.
        if(resultStatus==WXLoginResultStatus.Succeed) {
            toastStr="登录成功";
        }else if(resultStatus==WXLoginResultStatus.Cancelled) {
            toastStr = "登录取消";
        }
        else if(resultStatus==WXLoginResultStatus.OverTime){
            toastStr="登录超时";
        }else {
            toastStr="登录失败";
        }
        Toast.makeText(MainActivity,toastStr,Toast.LENGTH_LONG).show();


    }
}
