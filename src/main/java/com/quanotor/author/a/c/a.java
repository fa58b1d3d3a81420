/*
 * Sends a JSON request body to a certificate-verification endpoint and reports each outcome
 * through the given callback. The public method stores the activity, checks connectivity with e.a
 * and, only when that check passes, calls the private network method. The failure handler later
 * reads the stored activity, so it must be set before the request starts.
 */
package com.quanotor.author.a.c;

import android.app.Activity;
import android.text.TextUtils;

import com.quanotor.author.Constants;
import com.quanotor.author.R;
import com.quanotor.author.a.a_2;
import com.quanotor.author.a.b.b;
import com.quanotor.author.a.b_2;
import com.quanotor.author.c.e;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class a {

    /**
     * Overwritten on every call of the public method and read in the failure branch to convert the
     * exception, so it holds the latest caller's activity.
     */
    private Activity a_4;
    //net
    private void a(String getCertificateUrl, String request, com.quanotor.author.a.d.a callback){
        if(Constants.ISDEBUG){
            com.quanotor.author.c.b.b("request", request);
        }
        // A null or empty URL falls back to the fixed default endpoint; any non-empty value is
        // used as given.
        String url = TextUtils.isEmpty(getCertificateUrl) ? "https://jdpaycert.jd.com/service/verifyAppKey" : getCertificateUrl;
        b_2
                .c()
                .a(url)
                .a(MediaType.parse("application/json; charset=utf-8"))
                .b(request)
                .a()
                .b(new b() {
                    @Override
                    public void a(Request request, int i) {
                        callback.a();
                    }

                    @Override
                    public void a(String s, int i) {
                        if(Constants.ISDEBUG){
                            com.quanotor.author.c.b.b("response", s);
                        }
                        callback.a(s);
                    }

                    @Override
                    public void a(Call call, Exception exception, int i) {
                        // The exception is converted with the stored activity, and the resulting
                        // bean's b() and a() values go to the callback's two-argument a.
                        a_2 ebean = e.a(a.this.a_4, exception);
                        callback.a(ebean.b(), ebean.a());
                    }

                    @Override
                    public void a(int i) {
                        callback.b();
                    }
                });
    }
    //校验秘钥
    public void a(Activity activity, String certificateUrl, String request, com.quanotor.author.a.d.a callback){
        this.a_4 = activity;
        //检查网络连接问题
        if(!e.a(this.a_4)){
            callback.b();
            callback.a("1009", activity.getString(R.string.net_no_connect));
            return;
        }
        a(certificateUrl, request, callback);
    }
}
