/*
 * RestManager posts this. When it runs, it enqueues the settings request, and a SettingsCallback
 * writes the result to the manager's store.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

// 通过Retrofit异步请求应用设置，结果交给SettingsCallback处理
public final class SettingsFetchRunnable implements Runnable {
    public final RestManager manager;

    public SettingsFetchRunnable(RestManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.api.getSettings().enqueue(new SettingsCallback(this.manager));
    }
}
