/*
 * Presenter for the bus home screen that binds itself to its view in the constructor by calling
 * setData, so the view holds it as soon as it exists.
 */
package com.meituan.android.quickpass.bus.home;

public class BusHomePresenterImpl implements BusHomeContract.BusHomePresenter {

    private final BusHomeContract.BusHomeView view;

    public BusHomePresenterImpl(BusHomeContract.BusHomeView view) {
        this.view = view;
        this.view.setData(this);
    }

    @Override
    public void refresh() {
    }


    @Override
    public void onDestroy() {
    }

}
