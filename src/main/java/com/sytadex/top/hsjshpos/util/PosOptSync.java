/*
 * Copies five settings (organizationNo, merchantId2, terminalId, devKey, ordertitle), in that
 * order, from the local option table into the config cache, each looked up by option name. A
 * missing row leaves that cache key unchanged. Any exception is printed and ends the method, so
 * the keys after the failing lookup are not copied.
 */
package com.sytadex.top.hsjshpos.util;

import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.barcode.DbSession;

public class PosOptSync {
    public static void syncPosOptions() {
        try {
            PosDaoSession mDaoSession = DbSession.getInstance().getDaoSession();
            //获取组织类型
            PosOptBean ptBean = mDaoSession.getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("organizationNo")).unique();
            if (ptBean != null) {
                AppHelper.putCache("organizationNo", ptBean.getOptValue());
            }

            ptBean = mDaoSession.getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("merchantId2")).unique();
            if (ptBean != null) {
                AppHelper.putCache("merchantId2", ptBean.getOptValue());
            }

            ptBean = mDaoSession.getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("terminalId")).unique();
            if (ptBean != null) {
                AppHelper.putCache("terminalId", ptBean.getOptValue());
            }

            ptBean = mDaoSession.getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("devKey")).unique();
            if (ptBean != null) {
                AppHelper.putCache("devKey", ptBean.getOptValue());
            }

            ptBean = mDaoSession.getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("ordertitle")).unique();
            if (ptBean != null) {
                AppHelper.putCache("ordertitle", ptBean.getOptValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
