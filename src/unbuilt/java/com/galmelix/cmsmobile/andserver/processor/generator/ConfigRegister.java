package com.galmelix.cmsmobile.andserver.processor.generator;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfigRegistrar;
import unnamed.DefaultConfig;
import unnamed.ServerRegistry;
import unnamed.WebConfig;
import unnamed.WebsiteAdapter;
import unnamed.WebsiteConfig;

public final class ConfigRegister implements ConfigRegistrar {

    private Map<String, WebsiteConfig> mMap;

    public ConfigRegister() {
        this.mMap = new HashMap<>();
        this.mMap.put("default", new DefaultConfig());
    }

    @Override
    public void onRegister(Context context, String packageName, ServerRegistry registry) {
        // Looks up the config by package name first; any package without its own entry falls back
        // to the "default" config put in by the constructor.
        WebsiteConfig config = this.mMap.get(packageName);
        if (config == null) {
            config = this.mMap.get("default");
        }
        if (config != null) {
            WebConfig webConfig = WebConfig.newInstance();
            config.onConfig(context, webConfig);
            List<WebsiteAdapter> webSites = webConfig.getWebsites();
            if (webSites != null && !webSites.isEmpty()) {
                for (WebsiteAdapter adapter : webSites) {
                    registry.addAdapter(adapter);
                }
            }
            // The multipart setting is applied even when no websites were configured.
            registry.setMultipart(webConfig.getMultipart());
        }
    }
}
