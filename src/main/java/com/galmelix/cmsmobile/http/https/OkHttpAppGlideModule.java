/*
 * Makes Glide fetch every GlideUrl as an InputStream through the OkHttpClient that AppHttpConfig
 * builds for the given context, instead of Glide's default URL loader.
 */
package com.galmelix.cmsmobile.http.https;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import unnamed.AppHttpConfig;

@GlideModule
public class OkHttpAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        //替换modelloader工厂实现类即可,构造方法中传入OkHttpClient
        //这样glide实际上用的就是okhttp3进行网络加载了
        Log.e("OkHttpAppGlideModule", "registerComponents: ");

        // replace, unlike append, removes the GlideUrl-to-InputStream loaders already registered,
        // so the OkHttp factory is the only one Glide uses for that pair.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(AppHttpConfig.getOkHttpClient(context)));
    }
}
