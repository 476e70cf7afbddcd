package com.meituan.android.bus.external.web;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * The host's page and title bar models, both built from the host's Bundle. A new page starts from
 * them again (recoverOriginWebViewModel), so what one page changed does not carry over.
 */
public class WebViewModel {

    private final ISuperWebHost host;
    private Bundle bundle = new Bundle();
    private PageParams pageParams;
    private TitleBarParams titleBarParams;

    WebViewModel(ISuperWebHost host) {
        this.host = host;
        build();
    }

    public PageParams getPageParams() {
        return pageParams;
    }

    public TitleBarParams getTitleBarParams() {
        return titleBarParams;
    }

    void updateWebParam(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
        build();
    }

    /**
     * Rebuilds both models from the Bundle; the current url and whether a page has loaded stay.
     */
    void recoverOriginWebViewModel() {
        String url = pageParams.getUrl();
        boolean loaded = pageParams.isLoaded();
        build();
        pageParams.setUrl(url);
        pageParams.setLoaded(loaded);
    }

    private void build() {
        pageParams = new PageParams(bundle);
        titleBarParams = new TitleBarParams(host);
        // notitlebar hides the title bar; an explicit titlebarstyle wins.
        String style = pageParams.isNoTitleBar() ? TitleBarParams.ONLY_NO_TITLE_BAR : TitleBarParams.TITLE_BAR_NORMAL;
        if (!TextUtils.isEmpty(pageParams.getTitleBarStyle())) {
            style = pageParams.getTitleBarStyle();
        }
        titleBarParams.setTitleBarStyle(style);
        titleBarParams.setOriginTitleBarStyle(style);
        titleBarParams.setOnErrorNoTitleBar(pageParams.isOnErrorNoTitleBar());
        titleBarParams.setShowProgressBar(!titleBarParams.isNoTitle());
    }
}
