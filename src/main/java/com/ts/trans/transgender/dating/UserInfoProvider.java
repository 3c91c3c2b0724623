/*
 * Looks up a chat user's display name and avatar for the chat SDK by POSTing the user id to a URL
 * held in the string resource userinfoProvider, then parsing the JSON reply. The result goes into
 * the SDK's user cache through refreshUserInfoCache, while getUserInfo itself returns null. The
 * request runs on the calling thread and blocks it until the server answers.
 */
package com.ts.trans.transgender.dating;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import net.sf.json.JSONObject;

public class UserInfoProvider implements RongIM.UserInfoProvider {

    private Context mContext;

    public UserInfoProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        String name = "";
        String head_img = "";
        String result = "";
        PrintWriter out = null;
        BufferedReader in = null;
        String url = mContext.getResources().getString(R.string.userinfoProvider);
        try {
            URL realUrl = new URL(url);
            // 打开和URL之间的连接
            URLConnection conn = realUrl.openConnection();
            // Enabling output makes an HTTP connection send a POST, with the form body written
            // below.
            conn.setDoOutput(true);
            conn.setDoInput(true);// 获取URLConnection对象对应的输出流
            out = new PrintWriter(conn.getOutputStream()); // 发送请求参数
            // Example: userId "42" sends the body id=42, with the id written as given.
            out.print("id" + "=" + userId);  // flush输出流的缓冲
            out.flush(); // 定义BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            JSONObject dataJson = JSONObject.fromObject(result);
            // The reply must hold an "info" object with "name" and "head_img"; if either is
            // missing, a NullPointerException lands in the catch below and the cache is not
            // updated.
            JSONObject info = (JSONObject) dataJson.get("info");
            name = info.get("name").toString();
            head_img = info.get("head_img").toString();
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                    userId,
                    name,
                    Uri.parse(head_img)
            ));
        } catch (Exception e) {
            // Every failure, whether from the network or from parsing, is printed and absorbed
            // here, so the method still returns null.
            System.out.println("发送 POST 请求出现异常！" + e);
            e.printStackTrace();
        }
        //使用finally块来关闭输出流、输入流
        finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

}
