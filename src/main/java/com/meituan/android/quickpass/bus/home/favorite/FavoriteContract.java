package com.meituan.android.quickpass.bus.home.favorite;

import com.meituan.android.quickpass.core.ActivityHolder;
import com.meituan.android.quickpass.core.Refreshable;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.List;

/**
 * Pairs the favorites view with its presenter. The presenter registers itself with the view
 * through setData from ActivityHolder.
 */
public class FavoriteContract {

    /**
     * 收藏夹view
     */
    interface FavoriteView extends ActivityHolder<FavoritePresenter> {

        public void hideContent();

        public void showError();

        public void showEmpty();

        /**
         * 刷新收藏列表
         */
        public void refreshList();

        /**
         * In FavoriteFragment this hides the same status area as hideContent.
         */
        public void hideStatus();

        /**
         * 绑定数据到view
         * @param details 收藏夹中的线路列表
         */
        public void showLines(List<BusLineDetail> details);
    }

    /**
     * 展示presenter
     */
    interface FavoritePresenter extends Refreshable {

        /**
         * 开始
         */
        public void start();

        /**
         * 销毁
         */
        public void destroy();

        /**
         * 停止
         */
        public void stop();
    }
}
