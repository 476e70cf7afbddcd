package com.google.zxing.client.bus;

public interface q {

    void onBackClicked();

    void onScanStart();

    void onScanStop();

    void onActivityCreated();
}
