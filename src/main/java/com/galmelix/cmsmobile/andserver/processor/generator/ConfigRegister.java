/*
 * Picks a WebConfig for the calling package, falling back to the entry stored under "default", and
 * lets it fill a fresh Delegate. The Delegate's websites are then added to the Register as
 * adapters, and its multipart settings are copied over.
 */
package com.galmelix.cmsmobile.andserver.processor.generator;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import unnamed.DefaultConfig;

public final class ConfigRegister implements OnRegister {

    /**
     * Keyed by package name; only the constructor writes it, so any lookup that misses falls back
     * to DefaultConfig.
     */
    private Map<String, WebConfig> mMap;

    public ConfigRegister() {
        this.mMap = new HashMap<>();
        this.mMap.put("default", new DefaultConfig());
    }

    @Override
    public void onRegister(Context context, String packageName, Register registry) {
        WebConfig config = this.mMap.get(packageName);
        if (config == null) {
            config = this.mMap.get("default");
        }
        if (config != null) {
            Delegate webConfig = Delegate.newInstance();
            config.onConfig(context, webConfig);
            List<Website> webSites = webConfig.getWebsites();
            if (webSites != null && !webSites.isEmpty()) {
                for (Website adapter : webSites) {
                    registry.addAdapter(adapter);
                }
            }
            // This runs even when no websites were collected, so the config's multipart settings
            // reach the registry in every case.
            registry.setMultipart(webConfig.getMultipart());
        }
    }
}
