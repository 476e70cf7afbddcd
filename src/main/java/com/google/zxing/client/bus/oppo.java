/*
 * Integer message codes for the scan handler; net_2 sends MSG_RESTART_PREVIEW_DELAYED through it.
 */
package com.google.zxing.client.bus;

public interface oppo {

  int MSG_RESTART = 0;
  int MSG_AUTO_FOCUS = 1;
  int MSG_DECODE = 2;
  int MSG_SCAN = 3;
  int MSG_PREVIEW_FOCUS = 4;
  int MSG_RESTART_PREVIEW_DELAYED = 5;
  int MSG_AR_MODE = 6;
  int MSG_FLASH = 7;
  int MSG_QUIT = 8;
  int MSG_MODE = 9;
}
