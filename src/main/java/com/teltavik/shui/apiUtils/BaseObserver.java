/*
 * Turns the results and errors of an Rx stream into calls on an optional BaseView and on two
 * subclass hooks. Subscribing shows loading and onNext hides it. A result reaches onSuccess only
 * when its BaseModel code equals CODE; otherwise the view gets the model. Errors are sorted by
 * type into local codes and replaced by NETWORK_ERROR when a ping fails. Each is then sent as a
 * message to onError(String) and as a model to the view.
 */
package com.teltavik.shui.apiUtils;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.teltavik.shui.base.BaseModel;
import com.teltavik.shui.base.BaseUrl;
import com.teltavik.shui.utils.NetWorkUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @explain  解析服务器返回的结果
 *
 */

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    protected BaseView view;
    /**
     * Success code compared with BaseModel.getCode(); any other code is handed to the view as an
     * error.
     */
    public static final int CODE = BaseUrl.SUCCESSCODE;
    /**
     * 1001 is compared with ApiException codes; 1005 to 1008 are assigned here from the
     * throwable's type.
     */
    public static final int CONNECT_NOT_LOGIN = 1001;
    public static final int NETWORK_ERROR = 100000;
    public static final int OTHER_MESSAGE = 20000;
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int CONNECT_ERROR = 1006;
    public static final int BAD_NETWORK = 1007;
    public static final int PARSE_ERROR = 1008;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart(){
        if(view!=null)
            view.showLoading();
    }

    @Override
    public void onNext(T result) {
        Logger.e("----------result=="+result.toString());
        try {
            if (view != null)
                view.hideLoading();
            // The cast assumes every emitted T is a BaseModel; any other type throws, is caught
            // below and reaches onError(String).
            BaseModel baseModel = (BaseModel) result;
            Log.e("BaseModel", "onNext: " + baseModel.getCode());
            if (baseModel.getCode() == CODE) {
                onSuccess(result);
            } else {
                if (view!=null)
                    view.onErrorCode(baseModel);
            }
        }catch (Exception e){
            e.printStackTrace();
            Logger.wtf("================Error:"+e.toString());
            onError(e.toString());
        }

    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }

        if (e instanceof HttpException) {     //   HTTP错误
            onException(BAD_NETWORK, e.toString());
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(CONNECT_ERROR, e.toString());
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            // InterruptedIOException includes socket timeouts, which therefore map to
            // CONNECT_TIMEOUT rather than CONNECT_ERROR.
            onException(CONNECT_TIMEOUT, e.toString());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(PARSE_ERROR, e.toString());
            e.printStackTrace();
        }else if(e instanceof ApiException){
            ApiException exception = (ApiException)e;
            // For code 1001 the view first gets the server message, then a second model with code
            // 1001 and empty text. onExceptions has no 1001 case, so onError(String) is not called
            // unless the ping fails.
            if(exception.getErrorCode() != CONNECT_NOT_LOGIN){
                onException(OTHER_MESSAGE,exception.getMessage());
                if (view != null)
                    view.onErrorCode(new BaseModel(exception.getMessage(),exception.getErrorCode()));

            }else{
                if (view != null)
                    view.onErrorCode(new BaseModel(exception.getMessage(),exception.getErrorCode()));
                onException(CONNECT_NOT_LOGIN,"");

            }

        } else {
            if(e!=null){
                onError(e.toString());
            }else{
                onError("未知错误");
            }
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);

    /**
     * Builds the error model and swaps in NETWORK_ERROR when isAvailableByPing is false, then
     * passes the same final code to onExceptions and the view. Example: a timeout while offline
     * reaches the view as 100000 with the offline text, not as 1005.
     */
    private void onException(int type, String msg) {
        BaseModel baseModel = new BaseModel(msg,type);
        Logger.e("onNext"+baseModel.getCode()+ " msg"+msg);
        if (!NetWorkUtils.isAvailableByPing()) {
            baseModel.setCode(NETWORK_ERROR);
            baseModel.setMsg("网络不可用，请检查网络连接！");
        }
        onExceptions(baseModel.getCode(),baseModel.getMsg());
        if(view!=null)
            view.onErrorCode(baseModel);

    }

    /**
     * Codes without a case, such as 1001, produce no onError(String) call.
     */
    private void onExceptions(int type, String msg) {
        switch (type){
            case OTHER_MESSAGE:
                onError(msg);
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case BAD_NETWORK:
                onError("网络超时");
                break;
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case PARSE_ERROR:
                onError("数据解析失败");
                break;
            case NETWORK_ERROR:
                onError("网络不可用，请检查网络连接！");
                break;

        }
    }

    @Override
    public void onComplete() {

    }
}
