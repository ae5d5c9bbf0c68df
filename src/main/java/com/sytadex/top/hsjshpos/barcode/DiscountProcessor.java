/*
 * Prices sale rows (DetailBean) against promotion and member rules kept in the local database, and
 * turns scanned codes into new rows. Each public discount entry point picks the newest promotion
 * head of one form type that is active now for the customer type. It selects the rows inside that
 * head's scope and outside its exception list, sums their quantity, amount and member discount,
 * and hands them to a private calculator. The calculators change rows in place, writing Total, one
 * discount part and a form number, and updateDscTotal then adds the parts up again. Lookups run
 * inside a database transaction and answer through callbacks.
 */
package com.sytadex.top.hsjshpos.barcode;

import android.database.Cursor;

import com.sytadex.top.hsjshpos.api.VipRepository;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.MBarCodeBean;
import com.sytadex.top.hsjshpos.bean.db.ProductBean;
import com.sytadex.top.hsjshpos.bean.db.TDscBrandBean;
import com.sytadex.top.hsjshpos.bean.db.TDscConditionBean;
import com.sytadex.top.hsjshpos.bean.db.TDscDepBean;
import com.sytadex.top.hsjshpos.bean.db.TDscGroupPriceBean;
import com.sytadex.top.hsjshpos.bean.db.TDscProdBean;
import com.sytadex.top.hsjshpos.bean.db.TDscSuppBean;
import com.sytadex.top.hsjshpos.bean.response.ReadVipInfoBean;
import com.sytadex.top.hsjshpos.dao.MBarCodeBeanDao;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;
import com.sytadex.top.hsjshpos.dao.ProductBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscBrandBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscConditionBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscDepBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscExceptBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscGroupPriceBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscProdBeanDao;
import com.sytadex.top.hsjshpos.dao.TDscSuppBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.util.NumberParser;
import com.sytadex.top.hsjshpos.util.StringUtil2;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Description  : 优惠处理器
 */
public class DiscountProcessor implements VipRepository {

    /**
     * Single shared processor, created on the first call to getInstance and returned on every
     * later call.
     */
    private static DiscountProcessor instance;

    /**
     * Session taken once in the constructor; the three lookup methods run their queries through
     * it, while the discount methods ask DbSession for the session again on each query.
     */
    private PosDaoSession daoSession;

    /**
     * Private so that callers can only obtain the processor through getInstance.
     */
    private DiscountProcessor() {
        daoSession = DbSession.getInstance().getDaoSession();
    }

    //返回当前商品在促销单排除名单中的记录数,非0则排除
    private long countExcept(DetailBean detailBean, String formNo) {
        // Counts exception rows that match both the row's product code and the form number;
        // callers treat any nonzero result as leaving this row out of the promotion, so duplicate
        // exception rows have the same effect as one.
        return DbSession.getInstance().getDaoSession()
                .getTDscExceptBeanDao()
                .queryBuilder()
                .where(TDscExceptBeanDao.Properties.ProdCode.eq(detailBean.getProdCode()),
                        TDscExceptBeanDao.Properties.FormNo.eq(formNo))
                .count();
    }

    //转化成自定义商品信息
    private DetailBean toDetailBean(ProductBean productBean) {
        // Copies the catalogue fields onto a fresh sale row as a single unit at the standard
        // price; prices, rates and codes are taken as they are, with no checks.
        int pid = productBean.getPid();
        String barCode = productBean.getBarCode();
        String prodCode = productBean.getProdCode();
        String prodName = productBean.getProdName();
        String depCode = productBean.getDepCode();
        double stdPrice = productBean.getStdPrice();
        double vipPrice1 = productBean.getVipPrice1();
        double vipPrice2 = productBean.getVipPrice2();
        double vipPrice3 = productBean.getVipPrice3();
        double gatherRate = productBean.getGatherRate();
        String gatherType = productBean.getGatherType();
        String saleType = productBean.getSaleType();
        String suppCode = productBean.getSuppCode();
        String brandCode = productBean.getBrandCode();
        double stdOPrice = productBean.getStdOPrice();
        double wPrice = productBean.getWPrice();

        DetailBean detailBean = new DetailBean();
        detailBean.setPid(pid);
        // Every new row starts as one unit, so the Total set below equals the standard price; the
        // barcode lookups overwrite amount and total afterwards.
        detailBean.setAmount(1.0D);
        detailBean.setPrice(stdPrice);

        detailBean.setSaleType(saleType);
        detailBean.setBarCode(barCode);
        detailBean.setProdCode(prodCode);
        detailBean.setProdName(prodName);
        detailBean.setDepCode(depCode);
        detailBean.setSuppCode(suppCode);
        detailBean.setBrandCode(brandCode);

        // Total is set only after amount and price because it is computed from them with
        // DecimalUtil at two decimals; for example, a price of 12.5 gives a total of 12.50 here.
        detailBean.setTotal(DecimalUtil.multiply2(detailBean.getAmount(), detailBean.getPrice(), 2));
        detailBean.setVipPrice1(vipPrice1);
        detailBean.setVipPrice2(vipPrice2);
        detailBean.setVipPrice3(vipPrice3);
        detailBean.setGatherRate(gatherRate);
        detailBean.setGatherType(gatherType);

        detailBean.setStdOPrice(stdOPrice);
        detailBean.setWPrice(wPrice);
        return detailBean;
    }

    /**
     * Synchronized lazy creation: two threads calling at once still get one processor, and later
     * calls just return the stored one.
     */
    public synchronized static DiscountProcessor getInstance() {
        if (instance == null) {
            instance = new DiscountProcessor();
        }
        return instance;
    }

    /**
     * DscTotal is the sum of seven parts: the ladder (Mlj), member, promotion, Over, Even, MZ and
     * Other discounts, each added at two decimals. Every method that changes a part calls this
     * afterwards, because otherwise DscTotal would go stale. Example: CxDsc 4.00 plus OtherDsc
     * 1.50, with the rest zero, gives 5.50.
     */
    private void updateDscTotal(DetailBean bean) {
        double dscTotal = bean.getMljDsc();
        dscTotal = DecimalUtil.add2(dscTotal, bean.getVipDsc(), 2);
        dscTotal = DecimalUtil.add2(dscTotal, bean.getCxDsc(), 2);
        dscTotal = DecimalUtil.add2(dscTotal, bean.getOverDsc(), 2);
        dscTotal = DecimalUtil.add2(dscTotal, bean.getEvenDsc(), 2);
        dscTotal = DecimalUtil.add2(dscTotal, bean.getDscMZ(), 2);
        dscTotal = DecimalUtil.add2(dscTotal, bean.getOtherDsc(), 2);
        bean.setDscTotal(dscTotal);
    }

    /**
     * 单行处理，数量不累计
     * - rate:折扣
     * - baseAmt:折扣基数
     * - dscType:打折类型(Z或S)
     */
    private void applySingleDiscount(String formNo, DetailBean detailBean, double rate, double baseAmt, String dscType) {
        // rate is read as a percentage and baseAmt as a unit price, so the new total is the
        // quantity times an adjusted unit price.
        double tmpsales = detailBean.getAmount();
        // The subtotal is rebuilt from price times amount rather than from the current Total, so
        // this discount replaces any earlier promotion total on the row instead of stacking on it.
        double tmpstotal = DecimalUtil.multiply2(detailBean.getAmount(), detailBean.getPrice(), 2);
        // The member discount already on the row is kept aside, so the promotion only wins when it
        // saves more than that.
        double tmpdscvip = detailBean.getVipDsc();
        double basePrice = baseAmt;
        double tmpTotal = 0;

        // Z sells at (100 - rate) percent of the base price. Example: amount 2, base 10 and rate
        // 20 give 2 × 10 × 0.80 = 16.00; at a price of 10 the subtotal is 20.00, so CxDsc becomes
        // 4.00 and the member discount is cleared.
        if ("Z".equals(dscType)) {
            tmpTotal = DecimalUtil.multiply2(tmpsales, DecimalUtil.multiply2(basePrice, DecimalUtil.subtract2(1, DecimalUtil.divide2(rate, 100, 2), 2), 2), 2);
            // The discount is applied only if it is cheaper than the subtotal, and no member
            // discount is set or that discount is below the new discount. Otherwise the row is left
            // untouched and DscTotal is not recomputed.
            if (tmpTotal < tmpstotal && (tmpdscvip == 0 || tmpdscvip < DecimalUtil.subtract2(tmpstotal, tmpTotal, 2))) {
                detailBean.setTotal(tmpTotal);
                detailBean.setCxDsc(DecimalUtil.subtract2(tmpstotal, tmpTotal, 2));
                detailBean.setVipDsc(0);
                detailBean.setDscType("2");
                detailBean.setDscFormNo(formNo);
            } else {
                // Returning here also skips updateDscTotal, so the row keeps its earlier Total,
                // parts and DscTotal.
                return;
            }
        } else if ("S".equals(dscType)) {
            // S adds rate percent to the base price, so only a negative rate or a base below the
            // selling price can lower the total. Example: amount 3, base 10 and rate -10 give 3 ×
            // 9.00 = 27.00 against a subtotal of 30.00 at price 10, which is a CxDsc of 3.00.
            tmpTotal = DecimalUtil.multiply2(tmpsales, DecimalUtil.add2(basePrice, DecimalUtil.multiply2(basePrice, DecimalUtil.divide2(rate, 100, 2), 2), 2), 2);
            // This is the same test as the Z case: the new total must be below the subtotal, and
            // the saving must exceed any member discount already on the row.
            if (tmpTotal < tmpstotal && (tmpdscvip == 0 || tmpdscvip < DecimalUtil.subtract2(tmpstotal, tmpTotal, 2))) {
                detailBean.setCxDsc(DecimalUtil.subtract2(tmpstotal, tmpTotal, 2));
                detailBean.setVipDsc(0);
                detailBean.setDscType("2");
                detailBean.setTotal(tmpTotal);
                detailBean.setDscFormNo(formNo);
            } else {
                // When S does not pay off, the promotion-side parts are zeroed while Total and
                // VipDsc stay, and DscTotal is then recomputed from what is left; Z instead
                // returns without touching the row.
                detailBean.setCxDsc(0);
                detailBean.setOverDsc(0);
                detailBean.setEvenDsc(0);
                detailBean.setDscMZ(0);
                detailBean.setMljDsc(0);
            }
        } else {
            // Any discount type other than Z or S leaves the row untouched.
            return;
        }
        updateDscTotal(detailBean);
    }

    /**
     * 满减，买赠处理
     */
    private void applyConditionDiscount(String EOType, ArrayList<DetailBean> arrayList, double TQty, double TAmount, String formNo) {
        // EOType is the head's AutoMulti value. Conditions are loaded by the form number.
        List<TDscConditionBean> conditionList = DbSession.getInstance().getDaoSession()
                .getTDscConditionBeanDao()
                .queryBuilder()
                .where(TDscConditionBeanDao.Properties.FormNo.eq(formNo))
                .list();
        // Conditions are sorted with the bean's own ordering. The method walks the rows in list
        // order and, for each row, walks the conditions, treating each condition as the rule for
        // unit number Con1 of the promotion. A match adds that unit's saving to curPromDsc, which
        // is then taken off the row subtotal. PromoQty and EOAmount carry over from row to row, so
        // unit positions run across the whole eligible list rather than per row.
        Collections.sort(conditionList);

        //记录已参加促销的数量
        double EOAmount = 0.0;
        //记录促销优惠数量
        double PromoQty = 1.0;
        //当前的优惠金额
        double curPromDsc = 0.0;
        //不同行，相同条件
        for (int i = 0; i < arrayList.size(); i++) {
            DetailBean curObj = arrayList.get(i);

            // curPromDsc restarts for each row, so a row's OtherDsc holds only the savings matched
            // while that row was current.
            curPromDsc = 0;

            for (int j = 0; j < conditionList.size(); j++) {
                // PromoQty is the position of the next unit in the promotion, starting at 1. Once
                // it passes TQty, the eligible quantity, or once EOAmount has counted every unit
                // (EOType "1" restarts PromoQty), the inner loop stops for this row and every later one.
                if (PromoQty > TQty || EOAmount >= TQty) {
                    break;
                }
                // Cal selects the kind of saving, Con1 is the unit position the condition applies
                // to, and Con2 is its value.
                TDscConditionBean conObj = conditionList.get(j);
                String Cal = conObj.getCxConType();
                double TCon1 = conObj.getCon1();
                double TCon2 = conObj.getCon2();

                // tmpstotal first holds the row quantity so it can be compared with the row's
                // EOAmount; only afterwards does it become the subtotal.
                double tmpstotal = curObj.getAmount();
                double tmpsprice = curObj.getPrice();

                // A row already discounted by this promotion, whose every unit is counted in its
                // own EOAmount, stops taking conditions; the next row then continues from the
                // current unit position.
                if (curObj.isEo() && tmpstotal == curObj.getEOAmount()) {
                    break;
                } else {
                    tmpstotal = DecimalUtil.multiply2(tmpstotal, tmpsprice, 2);
                }

                // With EOType "1", EOAmount counts the units used, and after the last condition
                // the positions start again from the first while units remain; with any other
                // value each condition is used once.
                if ("1".equals(EOType)) {
                    //当前满足的标准等于条件值时才能参与打折
                    if (PromoQty == TCon1) {
                        //如果是活动的最后一个循环,循环次数等于条件个数并且已经参加促销的商品小于总条件则重新循环
                        if (j == (conditionList.size() - 1)) {
                            if (EOAmount < TQty) {
                                // Setting j to -1 makes the for loop start again at condition 0,
                                // and PromoQty 0 becomes 1 when this condition adds one below.
                                // Example for second unit half price (Con1 1 at 0 percent, Con1 2
                                // at 50 percent) on one row of 2 at 10.00: unit 1 saves 0; unit 2
                                // triggers the restart and saves 5.00, so Total becomes 15.00;
                                // EOAmount reaches 2 and the next check stops the loop.
                                j = -1;
                                PromoQty = 0.0D;
                            }
                        }
                        //判断是什么促销 0折扣百分比 1促销价 2减价金额
                        tmpsprice = DecimalUtil.multiply2(1.0D, curObj.getPrice(), 2);
                        if ("0".equals(Cal)) {
                            // Percentage kind: the saving is the unit price times Con2 percent
                            // (10.00 at 50 gives 5.00), added to what this row has already saved.
                            curPromDsc = DecimalUtil.add2(DecimalUtil.multiply2(tmpsprice, DecimalUtil.divide2(TCon2, 100D, 2), 2), curPromDsc, 2);
                            PromoQty = DecimalUtil.add2(PromoQty, 1D, 2);
                            tmpsprice = DecimalUtil.subtract2(tmpstotal, curPromDsc, 2);

                            // The row changes only if some saving was found and the new total is
                            // below the current Total, so a smaller result never overwrites a
                            // better total already on the row; the member discount is dropped when
                            // it does change.
                            if (curPromDsc != 0D && tmpsprice < curObj.getTotal()) {
                                curObj.setOtherDsc(curPromDsc);
                                curObj.setDscType("2");
                                curObj.setDscGSFormNo(formNo);
                                curObj.setVipDsc(0);
                                curObj.setEo(true);
                                curObj.setTotal(tmpsprice);
                                curObj.setEOAmount(DecimalUtil.add2(1, curObj.getEOAmount(), 2));
                                updateDscTotal(curObj);
                            }
                            // The unit is counted as used even when the row was not changed, so
                            // the unit position still advances.
                            EOAmount = DecimalUtil.add2(EOAmount, 1D, 2);
                        } else if ("1".equals(Cal)) {
                            // Promotion-price kind: the saving is the unit price minus Con2; when
                            // Con2 is above the price, nothing is added and neither counter moves.
                            if (TCon2 <= curObj.getPrice()) {
                                curPromDsc = DecimalUtil.add2(DecimalUtil.subtract2(tmpsprice, DecimalUtil.multiply2(1D, TCon2, 2), 2), curPromDsc, 2);
                                PromoQty = DecimalUtil.add2(PromoQty, 1D, 2);
                                tmpsprice = DecimalUtil.subtract2(tmpstotal, curPromDsc, 2);

                                if (curPromDsc != 0D && tmpsprice < curObj.getTotal()) {
                                    curObj.setOtherDsc(curPromDsc);
                                    curObj.setDscType("2");
                                    curObj.setDscGSFormNo(formNo);
                                    curObj.setTotal(tmpsprice);
                                    curObj.setEOAmount(DecimalUtil.add2(1, curObj.getEOAmount(), 2));
                                    curObj.setEo(true);
                                    curObj.setVipDsc(0);
                                    updateDscTotal(curObj);
                                }
                                EOAmount = DecimalUtil.add2(EOAmount, 1D, 2);
                            }

                        } else if ("2".equals(Cal)) {
                            // Fixed-amount kind: Con2 is taken off once per matched unit, so a
                            // Con2 of 2.00 on a 10.00 item leaves 8.00.
                            curPromDsc = DecimalUtil.add2(curPromDsc, TCon2, 2);
                            PromoQty = DecimalUtil.add2(PromoQty, 1D, 2);
                            tmpsprice = DecimalUtil.subtract2(tmpstotal, curPromDsc, 2);
                            if (curPromDsc != 0D && tmpsprice < curObj.getTotal()) {
                                curObj.setOtherDsc(curPromDsc);
                                curObj.setDscType("2");
                                curObj.setVipDsc(0);
                                curObj.setDscGSFormNo(formNo);
                                curObj.setTotal(tmpsprice);
                                curObj.setEOAmount(DecimalUtil.add2(1, curObj.getEOAmount(), 2));
                                curObj.setEo(true);
                                updateDscTotal(curObj);
                            }
                            EOAmount = DecimalUtil.add2(EOAmount, 1D, 2);
                        }

                    } else {
                        // A condition whose Con1 is not the current position clears this row's
                        // OtherDsc, promotion flag, form number and EOAmount, even if an earlier
                        // condition in this pass set them; Total is left as it is in this branch.
                        curObj.setOtherDsc(0.0);
                        curObj.setDscType("");
                        curObj.setDscGSFormNo("");
                        curObj.setTotal(curObj.getTotal());
                        curObj.setEOAmount(0);
                        curObj.setEo(false);
                        updateDscTotal(curObj);
                    }
                } else {
                    // Here PromoQty is never reset and EOAmount never grows, so the loop ends when
                    // PromoQty passes TQty or the conditions run out.
                    if (PromoQty == TCon1) {
                        //当前商品单价
                        tmpsprice = DecimalUtil.multiply2(1.0D, curObj.getPrice(), 2);
                        //判断是什么促销 0折扣百分比 1促销价 2减价金额
                        if ("0".equals(Cal)) {
                            // Example: a unit price of 8.00 with Con2 25 saves 2.00 for this unit;
                            // savings matched while this row is current add up.
                            curPromDsc = DecimalUtil.add2(DecimalUtil.multiply2(tmpsprice, DecimalUtil.divide2(TCon2, 100D, 2), 2), curPromDsc, 2);
                            PromoQty = DecimalUtil.add2(PromoQty, 1D, 2);

                            tmpsprice = DecimalUtil.subtract2(tmpstotal, curPromDsc, 2);
                            // Same guard as above: the row only changes when a saving exists and
                            // the new total is below the current Total.
                            if (curPromDsc != 0D && tmpsprice < curObj.getTotal()) {
                                curObj.setOtherDsc(curPromDsc);
                                curObj.setDscType("2");
                                curObj.setDscGSFormNo(formNo);
                                curObj.setTotal(tmpsprice);
                                curObj.setVipDsc(0);
                                curObj.setEo(true);
                                curObj.setEOAmount(DecimalUtil.add2(1, curObj.getEOAmount(), 2));
                                updateDscTotal(curObj);
                            }
                        } else if ("1".equals(Cal)) {
                            //促销价不高于原价时才优惠
                            if (TCon2 <= curObj.getPrice()) {
                                // The saving per unit is the gap between the unit price and the
                                // promotion price; for example, going from 10.00 down to 7.50
                                // saves 2.50.
                                double unitDsc = DecimalUtil.subtract2(tmpsprice, DecimalUtil.multiply2(1.0D, TCon2, 2), 2);
                                curPromDsc = DecimalUtil.add2(unitDsc, curPromDsc, 2);
                                PromoQty = DecimalUtil.add2(PromoQty, 1D, 2);

                                tmpsprice = DecimalUtil.subtract2(tmpstotal, curPromDsc, 2);
                                if (curPromDsc != 0D && tmpsprice < curObj.getTotal()) {
                                    curObj.setOtherDsc(curPromDsc);
                                    curObj.setDscType("2");
                                    curObj.setDscGSFormNo(formNo);
                                    curObj.setTotal(tmpsprice);
                                    curObj.setEOAmount(DecimalUtil.add2(1, curObj.getEOAmount(), 2));
                                    curObj.setEo(true);
                                    curObj.setVipDsc(0);
                                    updateDscTotal(curObj);
                                }
                            }
                        } else if ("2".equals(Cal)) {
                            curPromDsc = DecimalUtil.add2(curPromDsc, TCon2, 2);
                            PromoQty = DecimalUtil.add2(PromoQty, 1D, 2);
                            tmpsprice = DecimalUtil.subtract2(tmpstotal, curPromDsc, 2);
                            if (curPromDsc != 0D && tmpsprice < curObj.getTotal()) {
                                curObj.setOtherDsc(curPromDsc);
                                curObj.setDscType("2");
                                curObj.setVipDsc(0);
                                curObj.setDscGSFormNo(formNo);
                                curObj.setTotal(tmpsprice);
                                curObj.setEOAmount(DecimalUtil.add2(1, curObj.getEOAmount(), 2));
                                curObj.setEo(true);
                                updateDscTotal(curObj);
                            }
                        }
                    } else {
                        // A mismatch here also resets Total to the plain subtotal, which undoes
                        // any earlier discount on the row; the EOType "1" branch instead keeps
                        // Total.
                        curObj.setOtherDsc(0.0);
                        curObj.setDscType("");
                        curObj.setDscGSFormNo("");
                        curObj.setTotal(tmpstotal);
                        curObj.setEOAmount(0);
                        curObj.setEo(false);
                        updateDscTotal(curObj);
                    }
                }
            }
        }
    }


    /**
     * GROUPPRICE 组合价
     * 根据组合价的定义记录组合价商品的数量与金额，剩余优惠金额再分摊
     */
    private void applyGroupDiscount(String Mode, ArrayList<DetailBean> arrayList, double Qty, double Total, String FormNo, double vipDscTotal) {
        //取组合价促销配置，从最大的商品组合数量开始扣减
        List<TDscGroupPriceBean> groupPriceList = DbSession.getInstance().getDaoSession()
                .getTDscGroupPriceBeanDao()
                .queryBuilder()
                .where(TDscGroupPriceBeanDao.Properties.FormNo.eq(FormNo))
                .list();
        //没有组合价配置直接返回
        if (groupPriceList.size() == 0 || groupPriceList == null) {
            // An empty group list means nothing is changed on any row.
            return;
        }

        // gstotal collects the price of the complete groups formed, and gsobj collects the plain
        // value of the units left outside any group; the saving is Total minus both. Example with
        // Mode "1": five units at 10.00 (Total 50.00) and one line of 2 for 15.00 give 2 groups,
        // gstotal 30.00 and one spare unit (gsobj 10.00), so the saving is 10.00; with any other
        // Mode the group price is counted once, giving gstotal 15.00 and a saving of 25.00.
        double gstotal = 0D;
        double gsobj = 0D;
        //tmpsales控制已参加组合的总数量
        double tmpsales = 0D;
        //从最后一个条件开始匹配
        for (int i = groupPriceList.size() - 1; i >= 0; i--) {
            // GroupCountN is the number of units in one group and GroupTotal is what one group
            // costs; lines are tried from the end of the list as it was loaded.
            TDscGroupPriceBean tObj = groupPriceList.get(i);
            double TsNum = tObj.getGroupCountN();
            double Tprice = tObj.getGroupTotal();

            //找出总数中 除去已经参加满足条件的剩余数量
            double Tall = DecimalUtil.subtract2(Qty, tmpsales, 2);
            double TNum = 0;

            //计算出满足的份数
            TNum = DecimalUtil.divide2(Tall, TsNum, 2);

            if (TNum >= 1) {
                // Only whole groups count, so 2.5 possible groups becomes 2.
                TNum = (int) (TNum);
                //该促销条件满足的商品数量
                double curSnum = DecimalUtil.multiply2(TsNum, TNum, 2);
                //本次条件已累计的商品数量
                double curQty = 0D;
                // The curSnum grouped units are spread over the rows in list order, so the
                // caller's sort decides which rows are marked as grouped first.
                for (DetailBean d : arrayList) {
                    //当前商品已经全部参与了组合价则跳过
                    if (d.isGs() && d.getAmount() == d.getGsAmount()) {
                        continue;
                    }

                    //计算当前数量和当前累计数量之差
                    double cur = d.getAmount();
                    double tmpcurQty = DecimalUtil.subtract2(curSnum, curQty, 2);
                    // A row that fits within the units still needed is counted in full.
                    if (cur <= tmpcurQty) {
                        d.setGsAmount(DecimalUtil.add2(cur, d.getGsAmount(), 2));
                        curQty = DecimalUtil.add2(curQty, cur, 2);
                    } else {
                        // Once the needed units are used up, each later row gets GsAmount set to
                        // 0, which also discards any count an earlier group line gave it.
                        if (tmpcurQty <= 0) {
                            d.setGsAmount(0);
                            continue;
                        }
                        // A row larger than the remainder is counted in part; adding curSnum then
                        // pushes curQty to at least curSnum, so every later row in this pass lands
                        // in the zeroing branch above.
                        d.setGsAmount(DecimalUtil.add2(tmpcurQty, d.getGsAmount(), 2));
                        curQty = DecimalUtil.add2(curQty, curSnum, 2);
                    }
                    //标记该商品行参加过组合价
                    d.setGs(true);
                }

                //累计组合价金额和已参加数量
                if ("1".equals(Mode)) {
                    // Mode "1" multiplies the group price by the number of groups; the other
                    // branch adds the group price once however many groups fit, while both add all
                    // grouped units to tmpsales.
                    gstotal = DecimalUtil.add2(gstotal, DecimalUtil.multiply2(TNum, Tprice, 2), 2);
                    tmpsales = DecimalUtil.add2(curSnum, tmpsales, 2);
                } else {
                    gstotal = DecimalUtil.add2(Tprice, gstotal, 2);
                    tmpsales = DecimalUtil.add2(curSnum, tmpsales, 2);
                }
            }
        }
        //累计未参加组合部分的金额
        for (DetailBean tObj : arrayList) {
            // Units not in any group keep their full price: (amount − GsAmount) × price, summed
            // over all rows.
            gsobj = DecimalUtil.add2(DecimalUtil.multiply2(DecimalUtil.subtract2(tObj.getAmount(), tObj.getGsAmount(), 2), tObj.getPrice(), 2), gsobj, 2);
        }

        //把总金额减去组合金额和非组合金额,剩下的就是需要分摊的金额
        double tmpDscValue = DecimalUtil.subtract2(Total, DecimalUtil.add2(gstotal, gsobj, 2), 2);
        // vipDscTotal is the member discount summed by the caller. The group discount is
        // spread only when it is positive and larger than that; otherwise the promotion parts are
        // cleared.
        if (tmpDscValue > 0 && tmpDscValue > vipDscTotal) {
            // The saving is spread over the rows in proportion to their subtotals and booked as a
            // promotion discount (CxDsc) under this form number.
            distributeDiscount(arrayList, Total, tmpDscValue, FormNo, "2");
        } else {
            // Clearing leaves Total and VipDsc as they were; only the promotion parts are zeroed
            // and DscTotal is refreshed.
            for (DetailBean d : arrayList) {
                d.setCxDsc(0);
                d.setOverDsc(0);
                d.setEvenDsc(0);
                d.setDscMZ(0);
                d.setMljDsc(0);
                updateDscTotal(d);
            }
        }
    }

    //优惠摊派【分摊】 arrayList:实际分摊对象列表 Total：总金额 TURNTOTAL:分摊金额
    private void distributeDiscount(List<DetailBean> arrayList, double Total, double TURNTOTAL, String FormNo, String PROMDTYPE) {
        //记录已分摊的金额
        double turnedTotal = 0.0;
        // Nrate is the row's share of Total, and FAmt is the part of TURNTOTAL that the row
        // carries.
        double Nrate = 0.0;
        double FAmt = 0.0;

        for (int i = 0; i < arrayList.size(); i++) {
            DetailBean tmpObj = arrayList.get(i);

            // The member discount is dropped on every row that takes a share, so the spread
            // discount replaces it rather than adding to it.
            tmpObj.setVipDsc(0);
            // Tsub is the row's undiscounted subtotal; any earlier promotion total on the row is
            // not used.
            double Tsub = DecimalUtil.multiply2(tmpObj.getPrice(), tmpObj.getAmount(), 2);
            // The share is rounded to two decimals before use. Example: three rows of 10.00 with a
            // Total of 30.00 and a TURNTOTAL of 10.00 give a share of 0.33 each and 3.30 off each.
            // That spreads 9.90, so the last row takes the missing 0.10 and ends at 6.60 with a
            // discount of 3.40.
            Nrate = DecimalUtil.divide2(Tsub, Total, 2);
            FAmt = DecimalUtil.multiply2(Nrate, TURNTOTAL, 2);
            turnedTotal = DecimalUtil.add2(turnedTotal, FAmt, 2);
            //记录分摊后实际金额
            double salet = DecimalUtil.subtract2(Tsub, FAmt, 2);

            // Only the last row absorbs the rounding gap, which makes the row discounts add up to
            // TURNTOTAL.
            if (i == arrayList.size() - 1) {
                //根据已经分摊金额与分摊金额的差，修正最后一行的数据
                if (turnedTotal > TURNTOTAL) {
                    salet = DecimalUtil.add2(salet, DecimalUtil.subtract2(turnedTotal, TURNTOTAL, 2), 2);
                } else if (turnedTotal < TURNTOTAL) {
                    salet = DecimalUtil.subtract2(salet, DecimalUtil.subtract2(TURNTOTAL, turnedTotal, 2), 2);
                }
            }
            tmpObj.setTotal(salet);
            // dsc is taken from price and amount against the final salet, so it includes the
            // last-row correction.
            double dsc = DecimalUtil.subtract2(DecimalUtil.multiply2(tmpObj.getPrice(), tmpObj.getAmount(), 2), salet, 2);
            // PROMDTYPE "5" books the share as the ladder discount with its own form-number field,
            // and "2" books it as a promotion discount; any other value only changes Total and
            // VipDsc.
            if ("5".equals(PROMDTYPE)) {
                tmpObj.setMljDsc(dsc);
                tmpObj.setDscType("5");
                tmpObj.setDscMJFormNo(FormNo);
            } else if ("2".equals(PROMDTYPE)) {
                tmpObj.setCxDsc(dsc);
                tmpObj.setDscType("2");
                tmpObj.setDscGSFormNo(FormNo);
            }
            updateDscTotal(tmpObj);
        }
    }

    /**
     * 梯级促销
     *
     * @param arrayList   符合条件的商品
     * @param SumQty      符合条件的商品总数量
     * @param SumTotal    符合条件的商品总金额
     * @param DSCTYPE     0、按金额，1、按数量，2、按商品行数
     * @param CALTYPE     0、固定优惠金额，1、按百分比
     * @param DSCVALUE    促销单优惠值
     * @param formNo      促销单号
     * @param Type        1、取满足的最高级别，0、按倍数累计各级别
     * @param vipDscTotal 会员优惠合计，优惠金额需大于此值才分摊
     */
    private void applyLadderDiscount(List<DetailBean> arrayList, double SumQty, double SumTotal, String DSCTYPE, String CALTYPE, double DSCVALUE, String formNo, String Type, double vipDscTotal) {
        // This is the row count, used when the levels are measured in rows (DSCTYPE "2"); it
        // counts rows, not units.
        int goodCount = arrayList.size();
        //条件模版
        List<TDscConditionBean> tempcd = DbSession.getInstance().getDaoSession()
                .getTDscConditionBeanDao()
                .queryBuilder()
                .where(TDscConditionBeanDao.Properties.FormNo.eq(formNo))
                .list();
        // The loops below scan from the last entry towards the first and stop at, or build up
        // from, the levels whose Con1 is met.
        Collections.sort(tempcd);
        if (tempcd == null || tempcd.size() == 0) {
            // Having no conditions for this form leaves every row unchanged.
            return;
        }
        //符合条件后的优惠金额
        double dscAmount = 0;
        if ("0".equals(DSCTYPE)) {
            if ("0".equals(CALTYPE)) {
                // Type "1" takes a single level: scanning from the end, the first Con1 not above
                // SumTotal gives the fixed Con2. Example: levels 100→10 and 200→25 with a SumTotal
                // of 260 give 25.
                if ("1".equals(Type)) {
                    for (int i = tempcd.size() - 1; i >= 0; i--) {
                        TDscConditionBean tcond = tempcd.get(i);
                        if (tcond.getCon1() <= SumTotal) {
                            dscAmount = tcond.getCon2();
                            break;
                        }
                    }
                } else if ("0".equals(Type)) {
                    // Type "0" fills the amount greedily from the end of the list: each level that
                    // is met is applied as many whole times as fit into what is left, and Tsub
                    // records the amount already used. Example with the same levels and 450: 200
                    // fits twice (50 off, 400 used), and the 50 left does not reach 100, so the
                    // discount is 50.
                    double Tsub = 0D;
                    for (int i = tempcd.size() - 1; i >= 0; i--) {
                        TDscConditionBean tcond = tempcd.get(i);
                        double Tcon1 = tcond.getCon1();
                        double Tdiff = DecimalUtil.subtract2(SumTotal, Tsub, 2);
                        if (Tcon1 <= Tdiff) {
                            //计算当前金额是符合该条件的几倍
                            double tempTime = DecimalUtil.divide2(Tdiff, Tcon1, 2);
                            if (tempTime >= 1) {
                                double tempDsc = tcond.getCon2();
                                tempTime = (int) (tempTime);
                                dscAmount = DecimalUtil.add2(dscAmount, DecimalUtil.multiply2(tempDsc, tempTime, 2), 2);
                                Tsub = DecimalUtil.add2(DecimalUtil.multiply2(Tcon1, tempTime, 2), (int) Tsub, 2);
                            } else {
                                Tsub = DecimalUtil.add2(Tcon1, Tsub, 2);
                            }
                        }
                    }
                }
            } else if ("1".equals(CALTYPE)) {
                // The percentage kind uses the first level met from the end and takes Con2 percent
                // of the whole SumTotal; for example, 8 percent of 260.00 is 20.80.
                for (int i = tempcd.size() - 1; i >= 0; i--) {
                    TDscConditionBean tcond = tempcd.get(i);
                    //梯级里面每一步的明细
                    if (tcond.getCon1() <= SumTotal) {
                        dscAmount = DecimalUtil.multiply2(SumTotal, DecimalUtil.divide2(tcond.getCon2(), 100D, 2), 2);
                        break;
                    }
                }
            }
        } else if ("1".equals(DSCTYPE)) {
            // Same rules as the amount case, but the levels are compared with the total quantity,
            // while the fixed amounts still come from Con2.
            if ("0".equals(CALTYPE)) {
                if ("1".equals(Type)) {
                    for (int i = tempcd.size() - 1; i >= 0; i--) {
                        TDscConditionBean tcond = tempcd.get(i);
                        if (tcond.getCon1() <= SumQty) {
                            dscAmount = tcond.getCon2();
                            break;
                        }
                    }
                } else if ("0".equals(Type)) {
                    // Example: levels 3 units→5 and 5 units→10 with 12 units: 5 fits twice (20
                    // off, 10 units used), and 3 does not fit into the 2 left, so the discount is
                    // 20.
                    double Tsub = 0D;
                    for (int i = tempcd.size() - 1; i >= 0; i--) {
                        TDscConditionBean tcond = tempcd.get(i);
                        double Tcon1 = tcond.getCon1();
                        double Tdiff = DecimalUtil.subtract2(SumQty, Tsub, 2);
                        if (Tcon1 <= Tdiff) {
                            //计算当前数量是符合该条件的几倍
                            double tempTime = DecimalUtil.divide2(Tdiff, Tcon1, 2);
                            if (tempTime >= 1) {
                                tempTime = (int) (tempTime);
                                dscAmount = DecimalUtil.add2(DecimalUtil.multiply2(tempTime, tcond.getCon2(), 2), dscAmount, 2);
                                //记录该条件一共参加了多少件
                                Tsub = DecimalUtil.add2(DecimalUtil.multiply2(tempTime, Tcon1, 2), Tsub, 2);
                            } else {
                                Tsub = DecimalUtil.add2(Tcon1, Tsub, 2);
                            }
                        }
                    }
                }
            } else if ("1".equals(CALTYPE)) {
                for (int i = tempcd.size() - 1; i >= 0; i--) {
                    TDscConditionBean tcond = tempcd.get(i);
                    //梯级里面每一步的明细
                    if (tcond.getCon1() <= SumQty) {
                        // The level is chosen by quantity, but the percentage is still taken from
                        // the amount SumTotal.
                        dscAmount = DecimalUtil.multiply2(SumTotal, DecimalUtil.divide2(tcond.getCon2(), 100D, 2), 2);
                        break;
                    }
                }
            }
        } else if ("2".equals(DSCTYPE)) {
            // The row-count mode uses only the last condition in the sorted list for the
            // single-level and percentage kinds.
            TDscConditionBean lastCond = tempcd.get(tempcd.size() - 1);
            if ("0".equals(CALTYPE)) {
                if ("1".equals(Type)) {
                    if (lastCond.getCon1() <= goodCount) {
                        dscAmount = lastCond.getCon2();
                    }
                } else if ("0".equals(Type)) {
                    // Example: 7 rows with levels 2→3 and 5→8: 5 fits once (8 off, 5 rows used),
                    // then 2 fits once into the 2 left (3 off), for 11 in total.
                    double Tsub = 0D;
                    for (int i = tempcd.size() - 1; i >= 0; i--) {
                        TDscConditionBean tcond = tempcd.get(i);
                        double Tcon1 = tcond.getCon1();
                        double Tall = goodCount;
                        if (Tcon1 <= DecimalUtil.subtract2(Tall, Tsub, 2)) {
                            double tempTime = DecimalUtil.divide2(DecimalUtil.subtract2(Tall, Tsub, 2), Tcon1, 2);
                            if (tempTime >= 1) {
                                double tempDsc = tcond.getCon2();
                                tempTime = (int) (tempTime);
                                dscAmount = DecimalUtil.add2(dscAmount, DecimalUtil.multiply2(tempDsc, tempTime, 2), 2);
                                Tsub = DecimalUtil.add2(DecimalUtil.multiply2(Tcon1, tempTime, 2), Tsub, 2);
                            } else {
                                Tsub = DecimalUtil.add2(Tcon1, Tsub, 2);
                            }
                        }
                    }
                }
            } else if ("1".equals(CALTYPE) && lastCond.getCon1() <= goodCount) {
                dscAmount = DecimalUtil.multiply2(SumTotal, DecimalUtil.divide2(lastCond.getCon2(), 100D, 2), 2);
            }
        }

        // A nonzero DSCVALUE from the head caps the result when it is smaller than the computed
        // discount; otherwise the computed amount is used. Example: a computed 50 with DSCVALUE 30
        // gives 30, and with DSCVALUE 0 or 80 it gives 50.
        if (!(dscAmount > DSCVALUE) || DSCVALUE == 0D) {
            DSCVALUE = dscAmount;
        }

        // The ladder discount is spread only when it beats vipDscTotal, which holds the member
        // discount summed by the caller. Otherwise the promotion parts on every row are cleared
        // and the member discount stays.
        if (DSCVALUE > vipDscTotal) {
            // The discount is spread over the eligible rows by their share of SumTotal and booked
            // as the ladder part (MljDsc) under this form number.
            distributeDiscount(arrayList, SumTotal, DSCVALUE, formNo, "5");
        } else {
            for (DetailBean d : arrayList) {
                d.setCxDsc(0);
                d.setOverDsc(0);
                d.setEvenDsc(0);
                d.setDscMZ(0);
                d.setMljDsc(0);
                updateDscTotal(d);
            }
        }
    }


    @Override
    public void applyVipDiscount(DetailBean detailBean, ReadVipInfoBean.TblRowBean vipInfoBean, EmptyCallback callback) {
        // ValidDate is parsed with the Date(String) constructor, which throws
        // IllegalArgumentException for text it cannot read.
        String VIPEnd = vipInfoBean.getValidDate();
        Date nowDate = new Date();
        Date endDate = new Date(VIPEnd);
        // The card must end strictly after now; otherwise a toast is shown and both the row and
        // the callback are left alone.
        if (!nowDate.before(endDate)) {
            AppHelper.showToast("会员卡已过期");
            return;
        }
        // IsDsc "1" prices the row at a member price tier, and "2" takes DscRate percent off a
        // chosen base; any other value gives no member discount.
        String DSCTYPE = vipInfoBean.getIsDsc();
        String BASEPRICE = vipInfoBean.getBasePrice();
        double DSCRATE = vipInfoBean.getDscRate();
        //会员优惠后金额
        double dscvip = 0D;
        double amt = detailBean.getAmount();
        //标准价
        double price = detailBean.getPrice();
        //销售总和
        double stotal = DecimalUtil.multiply2(detailBean.getPrice(), detailBean.getAmount(), 2);

        //按会员价
        if ("1".equals(DSCTYPE)) {
            // A member tier is used only if it is set (nonzero) and not above the selling price,
            // while BasePrice "0" or an unknown value gives nothing. Example: VipPrice1 8.50,
            // price 10 and amount 2 give a new total of 17.00.
            if (!"0".equals(BASEPRICE)) {
                //会员价格1
                if ("1".equals(BASEPRICE)) {
                    dscvip = detailBean.getVipPrice1();
                    if (dscvip != 0 && price >= dscvip) {
                        dscvip = DecimalUtil.multiply2(dscvip, amt, 2);
                    } else {
                        dscvip = 0D;
                    }
                }
                //会员价格2
                else if ("2".equals(BASEPRICE)) {
                    dscvip = detailBean.getVipPrice2();
                    if (dscvip != 0 && price >= dscvip) {
                        dscvip = DecimalUtil.multiply2(dscvip, amt, 2);
                    } else {
                        dscvip = 0D;
                    }
                }
                //会员价格3
                else if ("3".equals(BASEPRICE)) {
                    dscvip = detailBean.getVipPrice3();
                    if (dscvip != 0 && price >= dscvip) {
                        dscvip = DecimalUtil.multiply2(dscvip, amt, 2);
                    } else {
                        dscvip = 0D;
                    }
                }
            } else {
                dscvip = 0D;
            }
        }
        //按折扣率
        else if ("2".equals(DSCTYPE)) {
            //标准价打折
            if ("0".equals(BASEPRICE)) {
                // Example: price 10, DscRate 15 and amount 3 give 10 × 0.85 × 3 = 25.50.
                dscvip = DecimalUtil.multiply2(DecimalUtil.multiply2(price, DecimalUtil.subtract2(1, DecimalUtil.divide2(DSCRATE, 100D, 2), 2), 2), amt, 2);
            }
            //会员价格1
            else if ("1".equals(BASEPRICE)) {
                // The member tier is discounted here even if it is above the selling price; the
                // final check below still rejects a total that is not lower than the subtotal.
                dscvip = detailBean.getVipPrice1();
                if (dscvip != 0) {
                    dscvip = DecimalUtil.multiply2(amt, DecimalUtil.multiply2(dscvip, DecimalUtil.subtract2(1, DecimalUtil.divide2(DSCRATE, 100D, 2), 2), 2), 2);
                } else {
                    dscvip = 0D;
                }
            }
            //会员价格2
            else if ("2".equals(BASEPRICE)) {
                dscvip = detailBean.getVipPrice2();
                if (dscvip != 0) {
                    dscvip = DecimalUtil.multiply2(amt, DecimalUtil.multiply2(dscvip, DecimalUtil.subtract2(1, DecimalUtil.divide2(DSCRATE, 100D, 2), 2), 2), 2);
                } else {
                    dscvip = 0D;
                }
            }
            //会员价格3
            else if ("3".equals(BASEPRICE)) {
                dscvip = detailBean.getVipPrice3();
                if (dscvip != 0) {
                    dscvip = DecimalUtil.multiply2(amt, DecimalUtil.multiply2(dscvip, DecimalUtil.subtract2(1, DecimalUtil.divide2(DSCRATE, 100D, 2), 2), 2), 2);
                } else {
                    dscvip = 0D;
                }
            }
        } else {
            dscvip = 0D;
        }

        // dscvip holds the new total, not the saving. It is applied only when nonzero and below
        // the subtotal; VipDsc then becomes the gap, the other parts stay, and the callback fires.
        // When nothing applies, the callback is not called.
        if (dscvip < stotal && dscvip != 0) {
            detailBean.setTotal(dscvip);
            detailBean.setVipDsc(DecimalUtil.subtract2(stotal, dscvip, 2));
            updateDscTotal(detailBean);
            callback.onComplete();
        }
    }

    @Override
    public void applyDpDiscount(String custTypeCode, DetailBean detailBean) {
        // Finds the newest DP promotion that lists this product and is active for the customer
        // type, date, time and weekday, then reprices the row from its DscPrice, Curr1 and Str1
        // mode.
        String code = detailBean.getProdCode();
        double amt = detailBean.getAmount();
        try {
            double price = detailBean.getPrice();
            // The plan test compares today and now, spliced in as quoted text, with the plan's
            // begin and end columns, and takes the character for today from Vldweek, which must be
            // '1'.
            String currDate = DateTimeUtil.getCurrentDate();
            final String sql = "select  * from tDscProd a" +
                    " join tDscHead b on a.formno=b.formno" +
                    " where (dtcust='1' or b.formno in (select formno from tdsccust where custtypecode='*' or  custtypecode=?))" +
                    " and b.FormType='DP' and ProdCode=?" +
                    //判断时段优惠
                    " and b.formno in (select FORMNO from tdscplan" +
                    " where'" + currDate + "'>=begindate and '" + currDate + "'<= enddate and  " +
                    "'" + DateTimeUtil.getCurrentTime() + "'>= begintime and '" + DateTimeUtil.getCurrentTime() + "'<=endtime and" +
                    "  substr(Vldweek," + DateTimeUtil.getDayOfWeek() + ",1)='1')" +
                    " order by b.WriteDate desc limit 1";
            double tmpstotal = 0D;
            String tmpDscFormNo = "";
            // The bound values fill the two ? marks in order: the customer type, then the product
            // code.
            Cursor cursor = DbSession.getInstance().getDaoSession().getDatabase()
                    .rawQuery(sql, new String[]{String.valueOf(custTypeCode), String.valueOf(code)});

            if (cursor.moveToFirst()) {
                double curr1 = cursor.getDouble(cursor.getColumnIndex("Curr1"));
                String DscMode = cursor.getString(cursor.getColumnIndex("Str1"));
                double DscPr = cursor.getDouble(cursor.getColumnIndex("DscPrice"));
                tmpDscFormNo = cursor.getString(cursor.getColumnIndex("FormNo"));

                // All the needed columns are read before the cursor is closed, so closing it here
                // loses nothing.
                if (!cursor.isClosed()) {
                    cursor.close();
                }

                //设置默认优惠金额
                double PROM_DSC = 0D;
                //优惠后的金额
                double dscAmount = 0D;

                double tmprice = 0D;
                // Promotion price at two decimals, used per unit below.
                tmprice = DecimalUtil.multiply2(DscPr, 1, 2);
                //0 全部数量按促销价
                if ("0".equals(DscMode)) {
                    // Example: 4 units at a promotion price of 7.50 give 30.00.
                    dscAmount = DecimalUtil.multiply2(amt, tmprice, 2);
                }
                //1 不超过Curr1的数量按促销价，超出部分按原价
                else if ("1".equals(DscMode)) {
                    // Example: Curr1 3, amount 5, promotion price 8.00 and price 10.00 give 3 × 8
                    // + 2 × 10 = 44.00, a saving of 6.00.
                    if (amt <= curr1) {
                        dscAmount = DecimalUtil.multiply2(amt, tmprice, 2);
                    } else {
                        dscAmount = DecimalUtil.multiply2(curr1, tmprice, 2);
                        double tempPrice = DecimalUtil.multiply2(DecimalUtil.subtract2(amt, curr1, 2), price, 2);
                        dscAmount = DecimalUtil.add2(tempPrice, dscAmount, 2);
                    }
                }
                //2 超过Curr1的数量按促销价
                else if ("2".equals(DscMode)) {
                    // Example with the same prices: Curr1 3 and amount 5 give 3 × 10 + 2 × 8 =
                    // 46.00, a saving of 4.00.
                    if (amt > curr1) {
                        dscAmount = DecimalUtil.multiply2(curr1, price, 2);
                        dscAmount = DecimalUtil.add2(DecimalUtil.multiply2(DecimalUtil.subtract2(amt, curr1, 2), tmprice, 2), dscAmount, 2);
                    } else if (amt < curr1) {
                        // Below Curr1 the amount equals the normal subtotal, so PROM_DSC is 0 and
                        // the row is cleared below; at exactly Curr1, dscAmount 0 also clears it.
                        dscAmount = DecimalUtil.multiply2(amt, price, 2);
                    } else {
                        //数量等于促销数量，金额为0
                        dscAmount = 0;
                    }
                }
                //3 数量超过Curr1时全部按促销价
                else if ("3".equals(DscMode)) {
                    // Example: Curr1 3 and amount 4 give 4 × 8.00 = 32.00; at 3 units or fewer,
                    // dscAmount is 0, which the check below treats as no discount.
                    if (amt > curr1) {
                        dscAmount = DecimalUtil.multiply2(amt, tmprice, 2);
                    } else {
                        dscAmount = 0;
                    }
                }

                //原先的商品总金额
                tmpstotal = DecimalUtil.multiply2(amt, price, 2);
                //原金额与优惠后金额的差为优惠金额
                PROM_DSC = DecimalUtil.subtract2(tmpstotal, dscAmount, 2);

                // The promotion is kept only when it saves something, leaves a nonzero total and
                // beats the member discount; IsDp then marks the row so the MJ, GS and EO passes
                // leave it out.
                if (PROM_DSC > 0 && dscAmount != 0 && PROM_DSC > detailBean.getVipDsc()) {
                    detailBean.setTotal(dscAmount);
                    detailBean.setCxDsc(PROM_DSC);
                    detailBean.setVipDsc(0);
                    detailBean.setDscType("2");
                    detailBean.setIsDp(true);
                    detailBean.setDscFormNo(tmpDscFormNo);
                    updateDscTotal(detailBean);
                } else {
                    // Otherwise only the promotion-side parts are zeroed, while Total and VipDsc
                    // stay.
                    detailBean.setCxDsc(0);
                    detailBean.setOverDsc(0);
                    detailBean.setEvenDsc(0);
                    detailBean.setDscMZ(0);
                    detailBean.setMljDsc(0);
                    updateDscTotal(detailBean);
                }
            } else {
                // With no active DP promotion for this product, the row gets the same clearing.
                detailBean.setCxDsc(0);
                detailBean.setOverDsc(0);
                detailBean.setEvenDsc(0);
                detailBean.setDscMZ(0);
                detailBean.setMljDsc(0);
                updateDscTotal(detailBean);
            }
        } catch (Exception e) {
            // Any failure during lookup or pricing is printed and swallowed, so the row keeps
            // whatever had been set before the failure.
            e.printStackTrace();
        }
    }

    /**
     * 查询SKU
     */
    @Override
    public void queryProduct(final String code, final ResultCallback callback) {
        // Runs the lookup inside a transaction on the shared session, and the callback is called
        // from within that run; each path below ends in one callback.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                ProductBean productBean = null;
                QueryBuilder<ProductBean> qb = daoSession.getProductBeanDao().queryBuilder();
                // The scanned code may be a barcode, a product code or an aid code, and a match on
                // any of them counts.
                qb.whereOr(ProductBeanDao.Properties.BarCode.eq(code),
                        ProductBeanDao.Properties.ProdCode.eq(code),
                        ProductBeanDao.Properties.AidCode.eq(code));
                List<ProductBean> productBeanList = qb.build().list();
                if (productBeanList.size() == 1) {
                    productBean = productBeanList.get(0);
                } else if (productBeanList.size() == 0) {
                    //商品档找不到时，再到主条码档找
                    QueryBuilder<MBarCodeBean> qb2 = daoSession.getMBarCodeBeanDao().queryBuilder();
                    // As a fallback, the code is looked up in the master barcode table and mapped
                    // to its product code; greenDAO's unique() raises an exception if more than
                    // one row matches.
                    MBarCodeBean mBarCodeBean = qb2.where(MBarCodeBeanDao.Properties.barcode.eq(code)).build().unique();
                    if (mBarCodeBean == null) {
                        callback.onError("商品不存在!");
                        return;
                    }
                    String prodcode = mBarCodeBean.getProdcode();
                    QueryBuilder<ProductBean> qb3 = daoSession.getProductBeanDao().queryBuilder();
                    productBean = qb3.where(ProductBeanDao.Properties.ProdCode.eq(prodcode)).build().unique();
                    if (productBean == null) {
                        callback.onError("商品不存在!");
                        return;
                    }

                } else if (productBeanList.size() > 1) {
                    //多个商品
                    ArrayList<DetailBean> resultList = new ArrayList<>();
                    for (int i = 0; i < productBeanList.size(); i++) {
                        // When there are several matches, every one is turned into a one-unit row
                        // and handed to onFailure, with no row chosen here.
                        resultList.add(toDetailBean(productBeanList.get(i)));
                    }
                    callback.onFailure(resultList);
                    return;
                }
                DetailBean detailBean = toDetailBean(productBean);
                callback.onSuccess(detailBean);
            }
        });
    }

    @Override
    public void queryPriceBarcode(final String barcode, final VoidCallback callback) {
        // The parser's PLU code and total price are read before the transaction starts and are
        // used inside it.
        final PriceBarcodeParser parser = new PriceBarcodeParser(barcode);
        final String pluCode = parser.getPluCode();
        final String totalPrice = parser.getTotalPrice();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                ProductBean productBean = null;
                QueryBuilder<ProductBean> qb = daoSession.getProductBeanDao().queryBuilder();
                qb.whereOr(ProductBeanDao.Properties.BarCode.eq(pluCode),
                        ProductBeanDao.Properties.ProdCode.eq(pluCode),
                        ProductBeanDao.Properties.AidCode.eq(pluCode));
                List<ProductBean> productBeanList = qb.build().list();
                if (productBeanList.size() == 1) {
                    productBean = productBeanList.get(0);
                } else {
                    // Anything other than exactly one match ends silently, with no callback.
                    return;
                }
                DetailBean detailBean = toDetailBean(productBean);
                // Total comes straight from the barcode rather than from price × amount.
                detailBean.setTotal(NumberParser.parse(totalPrice));
                // The quantity is derived from the scanned total and the unit price at two
                // decimals, so 25.00 at a price of 10.00 gives 2.5 units.
                detailBean.setAmount(DecimalUtil.divide2(NumberParser.parse(totalPrice), detailBean.getPrice(), 2));
                callback.onSuccess(detailBean);
            }
        });
    }

    /**
     * 梯级满减 MJ
     */
    @Override
    public <T> void applyMjDiscount(String custTypeCode, List<DetailBean> arrayList) {
        // Collects the rows that this MJ promotion covers, then hands them to the ladder
        // calculation with the head's settings.
        ArrayList<DetailBean> eligibleList = new ArrayList<>();
        String currDate = DateTimeUtil.getCurrentDate();
        // Only the newest active MJ head for the customer type is read; if the rows fall outside
        // its scope, older heads are not tried.
        String sql = "select  * from tDscHead b where (dtcust='1' or b.formno in (select formno from tdsccust where custtypecode='*' or  custtypecode=?))" +
                " and b.FormType='MJ'" +
                " and b.formno in (select FORMNO from tdscplan where'" + currDate + "'>=begindate and '" + currDate + "'<= enddate and  '" + DateTimeUtil.getCurrentTime() + "'>= begintime and '" + DateTimeUtil.getCurrentTime() + "'<=endtime and  substr(Vldweek," + DateTimeUtil.getDayOfWeek() + ",1)='1')" +
                " order by b.WriteDate desc limit 1";
        Cursor cursor = DbSession.getInstance().getDaoSession().getDatabase()
                .rawQuery(sql, new String[]{String.valueOf(custTypeCode)});
        if (cursor.moveToFirst()) {
            double TAmount = 0.0D;
            double TQty = 0.0D;
            String DTAll = cursor.getString(cursor.getColumnIndex("dtAll"));
            //条件模版
            String ConType = cursor.getString(cursor.getColumnIndex("ConditionType"));
            //查询促销率和金额
            double PBNUM = cursor.getDouble(cursor.getColumnIndex("DscValue"));
            //优惠方式
            String DSCTYPE = cursor.getString(cursor.getColumnIndex("DscType"));
            //金额累计方式
            String ConTotalType = cursor.getString(cursor.getColumnIndex("str1"));
            //单号
            String formNo = cursor.getString(cursor.getColumnIndex("FormNo"));
            double TDscConTotal = 0.0;

            // dtAll "1" covers every row except DP-priced rows, zero-price rows and rows on the
            // exception list.
            if ("1".equals(DTAll)) {

                //全商品打折检查排除信息
                for (DetailBean offer : arrayList) {
                    //排除名单的商品不计算
                    long count = countExcept(offer, formNo);
                    if (!offer.getIsDp() && offer.getPrice() != 0 && count == 0) {
                        eligibleList.add(offer);
                        TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                        TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                        // TDscConTotal sums the member discounts of the selected rows, and the
                        // ladder discount is applied only if it is larger.
                        TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                    }
                }
            } else {
                // Otherwise the scope flags are tested in the order department, supplier, brand,
                // product, and only the first one set to "1" is used; with none set, no row is
                // selected.
                String dtDep = cursor.getString(cursor.getColumnIndex("dtDep"));
                String dtSupp = cursor.getString(cursor.getColumnIndex("dtSupp"));
                String dtBrand = cursor.getString(cursor.getColumnIndex("dtBrand"));
                String dtProd = cursor.getString(cursor.getColumnIndex("dtProd"));

                for (DetailBean offer : arrayList) {
                    //排除名单的商品不计算
                    long count = countExcept(offer, formNo);
                    if (count != 0) {
                        continue;
                    }
                    //判断商品是否存在当前促销单的部门内
                    if ("1".equals(dtDep)) {
                        TDscDepBean tDscDepBean = DbSession.getInstance().getDaoSession()
                                .getTDscDepBeanDao()
                                .queryBuilder()
                                .where(TDscDepBeanDao.Properties.DepCode.eq(offer.getDepCode()),
                                        TDscDepBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        if (tDscDepBean == null) {
                            // A row whose department is not listed in this form is skipped.
                            continue;
                        }

                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                        }
                    } else if ("1".equals(dtSupp)) {
                        TDscSuppBean tDscSuppBean = DbSession.getInstance().getDaoSession()
                                .getTDscSuppBeanDao()
                                .queryBuilder()
                                .where(TDscSuppBeanDao.Properties.suppCode.eq(offer.getSuppCode()),
                                        TDscSuppBeanDao.Properties.formNo.eq(formNo))
                                .unique();
                        if (tDscSuppBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                        }
                    } else if ("1".equals(dtBrand)) {
                        TDscBrandBean tDscBrandBean = DbSession.getInstance().getDaoSession()
                                .getTDscBrandBeanDao()
                                .queryBuilder()
                                .where(TDscBrandBeanDao.Properties.BrandCode.eq(offer.getBrandCode()),
                                        TDscBrandBeanDao.Properties.FormNo.eq(formNo))
                                .unique();

                        if (tDscBrandBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                        }
                    } else if ("1".equals(dtProd)) {
                        TDscProdBean tDscProdBean = DbSession.getInstance().getDaoSession()
                                .getTDscProdBeanDao()
                                .queryBuilder()
                                .where(TDscProdBeanDao.Properties.ProdCode.eq(offer.getProdCode()),
                                        TDscProdBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        if (tDscProdBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                        }
                    }
                }
            }
            // An empty selection leaves all rows unchanged.
            if (eligibleList.size() != 0) {
                // The arguments map the head's ConditionType to DSCTYPE, DscType to CALTYPE,
                // DscValue to the cap and str1 to the level mode.
                applyLadderDiscount(eligibleList, TQty, TAmount, ConType, DSCTYPE, PBNUM, formNo, ConTotalType, TDscConTotal);
            }
        }
    }

    /**
     * 单品折扣 BG
     */
    @Override
    public void applyBgDiscount(String custTypeCode, DetailBean detailBean) {
        // Applies a single-row discount from the newest active BG head, reading the rate, the type
        // and the price base either from the head itself or from the matching department, supplier
        // or brand entry.
        String currDate = DateTimeUtil.getCurrentDate();
        //注意条件bg
        String sql = "select  * from tDscHead b where (dtcust='1' or b.formno in (select formno from tdsccust where custtypecode='*' or  custtypecode=?))" +
                " and b.FormType='BG'" +
                " and b.formno in (select FORMNO from tdscplan where'" + currDate + "'>=begindate and '" + currDate + "'<= enddate and  '" + DateTimeUtil.getCurrentTime() + "'>= begintime and '" + DateTimeUtil.getCurrentTime() + "'<=endtime and  substr(Vldweek," + DateTimeUtil.getDayOfWeek() + ",1)='1')" +
                " order by b.WriteDate desc limit 1";
        Cursor cursor = DbSession.getInstance().getDaoSession().getDatabase()
                .rawQuery(sql, new String[]{String.valueOf(custTypeCode)});
        if (cursor.moveToFirst()) {
            //优惠百分比和金额
            double DSCVALUE = -1;
            //优惠方式
            String DSCTYPE = "";
            //优惠原则
            String PriceMode = "";
            String DTAll = cursor.getString(cursor.getColumnIndex("dtAll"));
            String formNo = cursor.getString(cursor.getColumnIndex("FormNo"));
            if (countExcept(detailBean, formNo) != 0) {
                // An excluded product leaves the row untouched.
                return;
            }
            //全商品打折直接取促销单的设置
            if ("1".equals(DTAll)) {
                // For the whole store, the rate, type and price base all come from the head.
                DSCVALUE = cursor.getDouble(cursor.getColumnIndex("DscValue"));
                DSCTYPE = cursor.getString(cursor.getColumnIndex("DscType"));
                PriceMode = cursor.getString(cursor.getColumnIndex("PriceMode"));
            } else {
                // The scope flags are tried in the order department, supplier, brand, and the
                // first set to "1" decides; there is no product-level branch here.
                String dtDep = cursor.getString(cursor.getColumnIndex("dtDep"));
                String dtSupp = cursor.getString(cursor.getColumnIndex("dtSupp"));
                String dtBrand = cursor.getString(cursor.getColumnIndex("dtBrand"));
                //判断商品是否存在部门内
                if ("1".equals(dtDep) ) {
                    TDscDepBean tDscDepBean = DbSession.getInstance().getDaoSession()
                            .getTDscDepBeanDao()
                            .queryBuilder()
                            .where(TDscDepBeanDao.Properties.DepCode.eq(detailBean.getDepCode()),
                                    TDscDepBeanDao.Properties.FormNo.eq(formNo))
                            .unique();
                    // A row outside the listed department keeps DSCVALUE at -1 and is dropped by
                    // the check below; the same holds for the supplier and brand branches.
                    if (tDscDepBean != null) {
                        DSCVALUE = tDscDepBean.getDscValue();
                        DSCTYPE = tDscDepBean.getDscType();
                        PriceMode = tDscDepBean.getPriceMode();
                    }

                    //判断商品是否存在供应商内
                } else if ("1".equals(dtSupp) ) {
                    TDscSuppBean tDscSuppBean = DbSession.getInstance().getDaoSession()
                            .getTDscSuppBeanDao()
                            .queryBuilder()
                            .where(TDscSuppBeanDao.Properties.suppCode.eq(detailBean.getSuppCode()),
                                    TDscSuppBeanDao.Properties.formNo.eq(formNo))
                            .unique();
                    if (tDscSuppBean != null) {
                        DSCVALUE = tDscSuppBean.getDscValue();
                        PriceMode = tDscSuppBean.getPriceMode();
                        DSCTYPE = tDscSuppBean.getDscType();
                    }
                    //存在品牌
                } else if ("1".equals(dtBrand) ) {
                    TDscBrandBean tDscBrandBean = DbSession.getInstance().getDaoSession()
                            .getTDscBrandBeanDao()
                            .queryBuilder()
                            .where(TDscBrandBeanDao.Properties.BrandCode.eq(detailBean.getBrandCode()),
                                    TDscBrandBeanDao.Properties.FormNo.eq(formNo))
                            .unique();
                    if (tDscBrandBean != null) {
                        DSCVALUE = tDscBrandBean.getDscValue();
                        PriceMode = tDscBrandBean.getPriceMode();
                        DSCTYPE = tDscBrandBean.getDscType();
                    }
                }
            }
            //未配置退出
            if (DSCVALUE == -1 || StringUtil2.isBlank(DSCTYPE) || StringUtil2.isBlank(PriceMode)) {
                return;
            }

            double C1 = detailBean.getStdOPrice();
            //售价
            double price = detailBean.getPrice();
            //会员价1
            double V1 = detailBean.getVipPrice1();
            //会员价2
            double V2 = detailBean.getVipPrice2();
            //会员价3
            double V3 = detailBean.getVipPrice3();
            //批发价
            double W = detailBean.getWPrice();

            // StdOPrice is the default base, kept when PriceMode is "0".
            double stdprice = C1;
            //0 StdOPrice 1 售价 2 会员价1 3 会员价2 4 会员价3 5 批发价
            if (!"0".equals(PriceMode)) {
                if ("1".equals(PriceMode)) {
                    stdprice = price;
                } else if ("2".equals(PriceMode)) {
                    stdprice = V1;
                } else if ("3".equals(PriceMode)) {
                    stdprice = V2;
                } else if ("4".equals(PriceMode)) {
                    stdprice = V3;
                } else if ("5".equals(PriceMode)) {
                    stdprice = W;
                } else {
                    // An unknown PriceMode leaves the row unchanged.
                    return;
                }
            }
            // Example: PriceMode "2" with VipPrice1 9.00, DSCVALUE 10 and type Z gives a unit
            // price of 8.10, which is applied only if it beats the subtotal at the selling price.
            applySingleDiscount(formNo, detailBean, DSCVALUE, stdprice, DSCTYPE);
        }
    }

    /**
     * 解析称重条码并查询商品
     */
    @Override
    public void queryWeightBarcode(String barcode, final VoidCallback callback) {
        // The row takes the parsed weight as its amount and the parsed total price as its Total;
        // the parser's values are read before the transaction.
        final WeightBarcodeParser parser = new WeightBarcodeParser(barcode);
        final String pluCode = parser.getPluCode();
        //重量值
        final double weight = parser.getWeight();
        //总金额
        final String totalPrice = parser.getTotalPrice();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                ProductBean productBean = null;
                QueryBuilder<ProductBean> qb = daoSession.getProductBeanDao().queryBuilder();
                qb.whereOr(ProductBeanDao.Properties.BarCode.eq(pluCode),
                        ProductBeanDao.Properties.ProdCode.eq(pluCode),
                        ProductBeanDao.Properties.AidCode.eq(pluCode));
                List<ProductBean> productBeanList = qb.build().list();
                if (productBeanList.size() == 1) {
                    productBean = productBeanList.get(0);
                } else {
                    // No match, or several matches, ends without a callback.
                    return;
                }
                DetailBean detailBean = toDetailBean(productBean);
                // Total is not recomputed from price × weight, so it stays as read from the
                // barcode.
                detailBean.setTotal(NumberParser.parse(totalPrice));
                detailBean.setAmount(weight);
                callback.onSuccess(detailBean);
            }
        });
    }

    /**
     * 优惠打折 GS  GROUPPRICE
     */
    @Override
    public <T> void applyGsDiscount(String custTypeCode, List<DetailBean> arrayList) {
        //参与组合价的商品
        ArrayList<DetailBean> eligibleList = new ArrayList<>();
        String currDate = DateTimeUtil.getCurrentDate();
        // Only the newest active GS head is read; when none is found, formNo and AutoMulti stay
        // empty, and the blank AutoMulti then skips the group step.
        String sql = "select  * from tDscHead b where (dtcust='1' or b.formno in (select formno from tdsccust where custtypecode='*' or  custtypecode=?))" +
                " and b.FormType='GS'" +
                " and b.formno in (select FORMNO from tdscplan where'" + currDate + "'>=begindate and '" + currDate + "'<= enddate and  '" + DateTimeUtil.getCurrentTime() + "'>= begintime and '" + DateTimeUtil.getCurrentTime() + "'<=endtime and  substr(Vldweek," + DateTimeUtil.getDayOfWeek() + ",1)='1')" +
                " order by b.WriteDate desc limit 1";
        Cursor cursor = DbSession.getInstance().getDaoSession().getDatabase()
                .rawQuery(sql, new String[]{String.valueOf(custTypeCode)});
        double TQty = 0D;
        double TAmount = 0D;
        // TDscConTotal sums the member discounts of the selected rows, which the group saving must
        // exceed.
        double TDscConTotal = 0D;
        String formNo = "";
        //组合价计算方式
        String AutoMulti = "";
        if (cursor.moveToFirst()) {
            String DTAll = cursor.getString(cursor.getColumnIndex("dtAll"));
            // FormNo ties the exception, scope and group-price lookups to this head.
            formNo = cursor.getString(cursor.getColumnIndex("FormNo"));
            AutoMulti = cursor.getString(cursor.getColumnIndex("AutoMulti"));
            if ("1".equals(DTAll)) {
                //全商品打折检查排除信息
                for (DetailBean offer : arrayList) {
                    //排除名单的商品不计算
                    long count = countExcept(offer, formNo);
                    if (!offer.getIsDp() && offer.getPrice() != 0 && count == 0) {
                        // Group counters are reset so that units grouped in an earlier run are not
                        // counted again; in this branch only the selected rows are reset.
                        offer.setGsAmount(0);
                        offer.setGs(false);
                        eligibleList.add(offer);
                        TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                        TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                        TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                    }
                }
            } else {
                String dtDep = cursor.getString(cursor.getColumnIndex("dtDep"));
                String dtSupp = cursor.getString(cursor.getColumnIndex("dtSupp"));
                String dtBrand = cursor.getString(cursor.getColumnIndex("dtBrand"));
                String dtProd = cursor.getString(cursor.getColumnIndex("dtProd"));

                for (DetailBean offer : arrayList) {
                    // Here every row is reset first, including rows that are later skipped by the
                    // exception list or the scope.
                    offer.setGsAmount(0);
                    offer.setGs(false);
                    //排除名单的商品不计算
                    long count = countExcept(offer, formNo);
                    if (count != 0) {
                        continue;
                    }
                    //判断商品是否存在当前促销单的部门内
                    if ("1".equals(dtDep)) {
                        TDscDepBean tDscDepBean = DbSession.getInstance().getDaoSession()
                                .getTDscDepBeanDao()
                                .queryBuilder()
                                .where(TDscDepBeanDao.Properties.DepCode.eq(offer.getDepCode()),
                                        TDscDepBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        if (tDscDepBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                        }
                        //判断商品是否存在供应商内
                    } else if ("1".equals(dtSupp)) {
                        TDscSuppBean tDscSuppBean = DbSession.getInstance().getDaoSession()
                                .getTDscSuppBeanDao()
                                .queryBuilder()
                                .where(TDscSuppBeanDao.Properties.suppCode.eq(offer.getSuppCode()),
                                        TDscSuppBeanDao.Properties.formNo.eq(formNo))
                                .unique();
                        if (tDscSuppBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                        }
                    } else if ("1".equals(dtBrand)) {
                        TDscBrandBean tDscBrandBean = DbSession.getInstance().getDaoSession()
                                .getTDscBrandBeanDao()
                                .queryBuilder()
                                .where(TDscBrandBeanDao.Properties.BrandCode.eq(offer.getBrandCode()),
                                        TDscBrandBeanDao.Properties.FormNo.eq(formNo))
                                .unique();

                        if (tDscBrandBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                        }
                    } else if ("1".equals(dtProd)) {
                        TDscProdBean tDscProdBean = DbSession.getInstance().getDaoSession()
                                .getTDscProdBeanDao()
                                .queryBuilder()
                                .where(TDscProdBeanDao.Properties.ProdCode.eq(offer.getProdCode()),
                                        TDscProdBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        if (tDscProdBean == null) {
                            continue;
                        }
                        if (!offer.getIsDp() && offer.getPrice() != 0) {
                            eligibleList.add(offer);
                            TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                            TDscConTotal = DecimalUtil.add2(TDscConTotal, offer.getVipDsc(), 2);
                            TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                        }
                    }
                }
            }
        }
        //排序
        Collections.sort(eligibleList);
        // The sort uses DetailBean's own ordering and decides which rows take grouped units first;
        // the group step runs only when a head supplied an AutoMulti value.
        if (!StringUtil2.isBlank(AutoMulti)) {
            applyGroupDiscount(AutoMulti, eligibleList, TQty, TAmount, formNo, TDscConTotal);
        }
    }

    /**
     * 优惠，赠送 EO 自动满减买赠
     */
    @Override
    public <T> void applyEoDiscount(String custTypeCode, List<DetailBean> arrayList) {
        // Collects the rows covered by the newest active EO head, then runs the unit-position
        // conditions over them with the head's AutoMulti value as EOType.
        ArrayList<DetailBean> eligibleList = new ArrayList<>();
        String currDate = DateTimeUtil.getCurrentDate();
        String sql = "select  * from tDscHead b where (dtcust='1' or b.formno in (select formno from tdsccust where custtypecode='*' or  custtypecode=?))" +
                " and b.FormType='EO'" +
                " and b.formno in (select FORMNO from tdscplan where'" + currDate + "'>=begindate and '" + currDate + "'<= enddate and  '" + DateTimeUtil.getCurrentTime() + "'>= begintime and '" + DateTimeUtil.getCurrentTime() + "'<=endtime and  substr(Vldweek," + DateTimeUtil.getDayOfWeek() + ",1)='1')" +
                " order by b.WriteDate desc limit 1";
        Cursor cursor = DbSession.getInstance().getDaoSession().getDatabase()
                .rawQuery(sql, new String[]{String.valueOf(custTypeCode)});
        if (cursor.moveToFirst()) {
            double TAmount = 0.0D;
            double TQty = 0.0D;
            String DTAll = cursor.getString(cursor.getColumnIndex("dtAll"));
            //单号
            String formNo = cursor.getString(cursor.getColumnIndex("FormNo"));
            String AutoMulti = cursor.getString(cursor.getColumnIndex("AutoMulti"));
            if ("1".equals(DTAll)) {
                //全商品打折检查排除信息
                for (DetailBean offer : arrayList) {
                    //排除名单的商品不计算
                    long count = countExcept(offer, formNo);
                    if (!offer.getIsDp() && offer.getPrice() != 0 && count == 0) {
                        // Each selected row's EO count and flag are cleared, so the condition pass
                        // starts from zero.
                        offer.setEOAmount(0);
                        offer.setEo(false);
                        eligibleList.add(offer);
                        TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                        TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                    }
                }
            } else {
                String dtDep = cursor.getString(cursor.getColumnIndex("dtDep"));
                String dtSupp = cursor.getString(cursor.getColumnIndex("dtSupp"));
                String dtBrand = cursor.getString(cursor.getColumnIndex("dtBrand"));
                String dtProd = cursor.getString(cursor.getColumnIndex("dtProd"));
                for (DetailBean offer : arrayList) {
                    // Every row is reset here, before the exception and scope checks.
                    offer.setEOAmount(0);
                    offer.setEo(false);
                    //排除名单的商品不计算
                    long count = countExcept(offer, formNo);
                    if (count != 0) {
                        continue;
                    }
                    //判断商品是否存在当前促销单的部门内
                    if ("1".equals(dtDep)) {
                        TDscDepBean tDscDepBean = DbSession.getInstance().getDaoSession()
                                .getTDscDepBeanDao()
                                .queryBuilder()
                                .where(TDscDepBeanDao.Properties.DepCode.eq(offer.getDepCode()),
                                        TDscDepBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        // Rows outside the scope, DP-priced rows and zero-price rows are all
                        // skipped by one test.
                        if (tDscDepBean == null || offer.getIsDp() || offer.getPrice() == 0) {
                            continue;
                        }
                    } else if ("1".equals(dtSupp)) {
                        TDscSuppBean tDscSuppBean = DbSession.getInstance().getDaoSession()
                                .getTDscSuppBeanDao()
                                .queryBuilder()
                                .where(TDscSuppBeanDao.Properties.suppCode.eq(offer.getSuppCode()),
                                        TDscSuppBeanDao.Properties.formNo.eq(formNo))
                                .unique();
                        if (tDscSuppBean == null || offer.getIsDp() || offer.getPrice() == 0) {
                            continue;
                        }
                    } else if ("1".equals(dtBrand)) {
                        TDscBrandBean tDscBrandBean = DbSession.getInstance().getDaoSession()
                                .getTDscBrandBeanDao()
                                .queryBuilder()
                                .where(TDscBrandBeanDao.Properties.BrandCode.eq(offer.getBrandCode()),
                                        TDscBrandBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        if (tDscBrandBean == null || offer.getIsDp() || offer.getPrice() == 0) {
                            continue;
                        }
                    } else if ("1".equals(dtProd)) {
                        TDscProdBean tDscProdBean = DbSession.getInstance().getDaoSession()
                                .getTDscProdBeanDao()
                                .queryBuilder()
                                .where(TDscProdBeanDao.Properties.ProdCode.eq(offer.getProdCode()),
                                        TDscProdBeanDao.Properties.FormNo.eq(formNo))
                                .unique();
                        if (tDscProdBean == null || offer.getIsDp() || offer.getPrice() == 0) {
                            continue;
                        }
                    } else {
                        // With no scope flag set, no row is selected.
                        continue;
                    }
                    //剔除不能参加优惠的商品后，才添加商品
                    eligibleList.add(offer);
                    TQty = DecimalUtil.add2(TQty, offer.getAmount(), 2);
                    TAmount = DecimalUtil.add2(TAmount, DecimalUtil.multiply2(offer.getAmount(), offer.getPrice(), 2), 2);
                }
            }
            //排序
            Collections.sort(eligibleList);
            // TQty bounds the unit positions the conditions may use; the pass runs even when no
            // row was selected, in which case it changes nothing.
            applyConditionDiscount(AutoMulti, eligibleList, TQty, TAmount, formNo);

        }
    }
}
