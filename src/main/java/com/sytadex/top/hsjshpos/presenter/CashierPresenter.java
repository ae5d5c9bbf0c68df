/*
 * Works out an automatic whole-order rounding discount for the cashier screen, spreads it over the
 * sale lines, forwards checkout and member-points uploads to the order service, and prints a
 * receipt. calculateAutoDiscount reads three stored POS options and, when rounding applies, hands
 * the line list to roundAndApportion. That method rewrites each DetailBean's total and
 * auto-discount in place, so the caller's own list carries the adjusted values afterwards.
 * printReceipt turns the lines into text, and printLines renders that text as one ESC/POS command
 * buffer sent to the printer service.
 */
package com.sytadex.top.hsjshpos.presenter;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.sytadex.top.hsjshpos.api.OrderService;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.barcode.SalesRecorder;
import com.sytadex.top.hsjshpos.bean.PayMethodBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.dao.PosOptBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;
import com.sytadex.top.hsjshpos.util.DecimalUtil;
import com.sytadex.top.hsjshpos.view.Refreshable;
import com.wrp.printer.command.ByteUtils;
import com.wrp.printer.command.EscCommand;
import com.wrp.printer.command.PrinterCom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CashierPresenter extends BasePresenter<Refreshable> {

    /**
     * Order service used for the payment and points calls; the constructor fills it with the
     * SalesRecorder singleton.
     */
    private OrderService paymentService;

    /**
     * Attaches the view first so the callbacks below can reach it through view.
     */
    public CashierPresenter(Refreshable view) {
        super.attachView(view);
        paymentService = SalesRecorder.getInstance();
    }

    /**
     * 计算自动整单折后的折扣总额
     * @param detailList  本单销售明细
     * @param  totalSalePrice 计算整单折后的值 应付金额（商品实际未打折时的销售总金额-手工整单折）
     */
    public double calculateAutoDiscount(List<DetailBean> detailList, double totalSalePrice) {
        // 获取要抹零的整单金额设置
        PosOptBean cutLevelOpt = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("CUTLEVEL")).unique();
        // AUTOCUT selects the rounding mode, and only "1" (whole-order rounding) acts here;
        // CUTDEGREE selects the rounding unit; each option is read as a single row by name.
        PosOptBean autoCutOpt = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("AUTOCUT")).unique();
        PosOptBean cutDegreeOpt = DbSession.getInstance().getDaoSession().getPosOptBeanDao().queryBuilder().where(PosOptBeanDao.Properties.OptName.eq("CUTDEGREE")).unique();
        // Without a CUTLEVEL row or value, no rounding applies and the discount is 0.
        if (cutLevelOpt == null){
            return 0;
        }
        String decimal = cutLevelOpt.getOptValue();
        if (TextUtils.isEmpty(decimal)){
            return 0;
        }
        double totalAmount = totalSalePrice;

        // CUTLEVEL is a threshold: rounding only applies when the payable total is strictly above
        // it. For example, CUTLEVEL "10" with a total of 10.00 returns 0, while 10.01 goes on. A
        // non-numeric value makes Double.valueOf throw.
        if (!(totalAmount > Double.valueOf(decimal))){
            return 0;
        }
        // The unit defaults to "2" (nearest ten) when no CUTDEGREE row exists; "0", "1" and "2"
        // are kept, and any other stored value falls back to "1" (one decimal).
        String cutdegree = "2";
        if (cutDegreeOpt != null) {
            cutdegree = cutDegreeOpt.getOptValue();
            if ("0".equals(cutdegree)) {
                cutdegree = "0";
            } else if("1".equals(cutdegree)) {
                cutdegree = "1";
            } else if("2".equals(cutdegree)) {
                cutdegree = "2";
            } else {
                cutdegree = "1";
            }
        }

        // Only AUTOCUT "1" rounds and apportions; "2", "3" and anything else leave the lines
        // untouched and return 0.
        if (autoCutOpt != null){
            String autoCutType = autoCutOpt.getOptValue();
            if ("1".equals(autoCutType)){
                // 整单抹零
                return roundAndApportion(detailList, totalAmount, cutdegree);
            }else if ("2".equals(autoCutType)){
            }else if ("3".equals(autoCutType)){
            }
        }
        return 0;
    }

    /**
     * @param detailList  本单销售明细
     * @param totalAmountSrc 业务计算逻辑中实付金额
     * @param cutdegree 抹零参数
     * @return 返回整单折扣金额 公式为：totalAmountSrc - totalAmountDsc
     */
    private double roundAndApportion(List<DetailBean> detailList, double totalAmountSrc, String cutdegree) {
        double totalAmountDsc = 0;
        BigDecimal bigDecimal = null;
        // Target total per unit: "0" rounds half-up to cents. "1" rounds to one decimal, e.g.
        // 123.46 becomes 123.5. "2" rounds to the nearest ten via Math.round, e.g. 123.46 gives
        // 12.346, rounds to 12 and yields 120, while 125 yields 130.
        if ("0".equals(cutdegree)){
            // 分-四舍五入
            bigDecimal = new BigDecimal(String.valueOf(totalAmountSrc)).setScale(2,BigDecimal.ROUND_HALF_UP);
            totalAmountDsc = bigDecimal.doubleValue();
        } else if ("1".equals(cutdegree)){
            // 角-四舍五入
            bigDecimal = new BigDecimal(String.valueOf(totalAmountSrc)).setScale(1,BigDecimal.ROUND_HALF_UP);
            totalAmountDsc = bigDecimal.doubleValue();
        } else if ("2".equals(cutdegree)){
            // 十元-四舍五入
            totalAmountDsc = Math.round(totalAmountSrc/10)*10;
        } else {
            // 保持原样
            totalAmountDsc = totalAmountSrc;
        }
        // Positive when rounding raised the total, zero or negative when it lowered or kept it;
        // the sign picks which apportioning branch runs.
        double autoTotalDisc = DecimalUtil.subtract2(totalAmountDsc, totalAmountSrc, 2);
        // 将抹零差额按比例分摊到各商品
        if (autoTotalDisc > 0){ // totalAmountDsc > totalAmountSrc，需要分摊多收的金额
            // Upward case: each line gets a share of the increase in proportion to its total, with
            // its ratio cut to 2 decimals, and the share is added to the line total.
            double calculateAutoTotalDisc = DecimalUtil.subtract2(totalAmountDsc, totalAmountSrc, 2);
            double apportionedDisc = 0;
            for (int i = 0; i < detailList.size(); i++) {
                DetailBean detailBean = detailList.get(i);
                double priceTotal = detailBean.getTotal();
                // A line's share is its fraction of the pre-rounding total times the difference,
                // e.g. 60.00 of 123.46 gives 0.49, times 0.04 gives 0.02. divide2 returns 0 if the
                // total is zero.
                double disc = DecimalUtil.divide2(priceTotal,totalAmountSrc,2);
                double discPrice = DecimalUtil.multiply2(disc, autoTotalDisc,2);
                detailBean.setTotal(DecimalUtil.add2(priceTotal, discPrice, 3));
                // Shares are summed as raw doubles; on the last line any gap between this sum and
                // the required difference is settled on that line.
                apportionedDisc += discPrice;
                //最后一次循环
                if (i == detailList.size() - 1 && calculateAutoTotalDisc != apportionedDisc) {
                    //循环最后一个商品进行差价补偿
                    //计算差价总差价
                    double diffDsc = DecimalUtil.subtract2(apportionedDisc, calculateAutoTotalDisc,2);
                    // Over-apportioned: the excess is taken back from the last line, and its
                    // auto-discount becomes original total minus new total, which is the negated
                    // net increase.
                    if (diffDsc >= 0) { //已分摊的金额 和 需要分摊的金额进行比较
                        double lastTotal = detailBean.getTotal();
                        priceTotal = DecimalUtil.subtract2(lastTotal, diffDsc, 2); //最后一个商品的总价 - 差价
                        detailBean.setTotal(priceTotal);//设置真实成交价
                        discPrice = DecimalUtil.subtract2(DecimalUtil.subtract2(lastTotal,discPrice,2),priceTotal,2);
                        detailBean.setAutoDscTotal(discPrice);
                    } else if (diffDsc < 0) { //已分摊的金额 和 需要分摊的金额进行比较
                        double lastTotal = detailBean.getTotal();
                        priceTotal = DecimalUtil.subtract2(lastTotal, diffDsc, 2); //最后一个商品的总价 + 少摊的差价
                        detailBean.setTotal(priceTotal);//设置真实成交价

                        discPrice = DecimalUtil.subtract2(DecimalUtil.subtract2(lastTotal,discPrice,3),priceTotal,2);
                        detailBean.setAutoDscTotal(DecimalUtil.add2(detailBean.getAutoDscTotal(), discPrice, 2));//设置真实自动折扣总价
                    }

                } else detailBean.setAutoDscTotal(discPrice * -1);//设置真实自动折扣总价

            }
        }else {
            // Downward or unchanged case: v is the amount removed, e.g. 123.44 at unit "1" gives
            // 123.4 and v = 0.04. Ratios here keep 3 decimals.
            autoTotalDisc = DecimalUtil.subtract2(totalAmountSrc, totalAmountDsc, 2);
            double v = Math.abs(autoTotalDisc);
            double calculateAutoTotalDisc = 0;
            for (int i = 0; i < detailList.size(); i++) {
                DetailBean detailBean = detailList.get(i);
                double priceTotal = detailBean.getTotal();
                double disc = DecimalUtil.divide2(priceTotal,totalAmountSrc,3);
                double discPrice = DecimalUtil.multiply2(disc, v,2);
                detailBean.setTotal(DecimalUtil.subtract2(priceTotal, discPrice, 2));
                calculateAutoTotalDisc += discPrice;
                //最后一次循环
                if (i == detailList.size() - 1 && autoTotalDisc != calculateAutoTotalDisc) {
                    //循环最后一个商品进行差价补偿
                    //计算差价总差价
                    double diffDsc = DecimalUtil.subtract2(calculateAutoTotalDisc,autoTotalDisc,2);
                    // Too much removed: the excess is given back to the last line, and the net
                    // amount removed from it is added to the auto-discount already on it.
                    if (diffDsc >= 0) { //已分摊的金额 和 需要分摊的金额进行比较
                        double lastTotal = detailBean.getTotal();
                        priceTotal = DecimalUtil.add2(lastTotal, diffDsc, 2); //最后一个商品的总价 + 差价
                        detailBean.setTotal(priceTotal);//设置真实成交价
                        discPrice = DecimalUtil.subtract2(DecimalUtil.add2(lastTotal,discPrice,2),priceTotal,2);
                        detailBean.setAutoDscTotal(DecimalUtil.add2(detailBean.getAutoDscTotal(), discPrice, 2));
                    } else if (diffDsc < 0) { //已分摊的金额 和 需要分摊的金额进行比较
                        double lastTotal = detailBean.getTotal();
                        priceTotal = DecimalUtil.subtract2(lastTotal, -diffDsc, 2); //最后一个商品的总价 - 差价
                        detailBean.setTotal(priceTotal);//设置真实成交价
                        discPrice = DecimalUtil.subtract2(DecimalUtil.add2(lastTotal,discPrice,2),priceTotal,2);

                        detailBean.setAutoDscTotal(discPrice);

                    }

                } else {
                    // Lines other than the last, or a last line with no gap, record their share as
                    // a positive auto-discount.
                    detailBean.setAutoDscTotal(1 * discPrice);
                }

            }

            // Returns the amount taken off as a positive value, even for an empty list.
            return v;
        }

        // Reached only in the upward case: returns the increase as a negative number, e.g. -0.04
        // for 123.46 rounded to 123.5, or 0 when there are no lines.
        return detailList.isEmpty() ? 0 : -autoTotalDisc;
    }

    /**
     * Sends member points for the order; on success the view is asked to show the payment
     * information, and no error handling is added here.
     */
    public void uploadVipPoints(String reqCode, String cardFaceNo, String orderTotal, String saleTotal, String jfValue) {
        paymentService.uploadVipPoints(reqCode, cardFaceNo, orderTotal, saleTotal, jfValue, new OrderService.ObjectCallback() {

            @Override
            public void onSuccess(Object data) {
                view.showPayInfo();
            }
        });
    }

    /**
     * 收银结账
     * @param detailList 消费清单
     * @param autoDscTotal 自动整单折扣总额
     * @param payMethodBean 支付方式
     * @param dscTotal 折扣总额
     * @param total 应付金额
     * @param custType 顾客类型，"2"为会员，否则为空
     * @param custCode 会员卡号
     */
    public void submitPayment(List<DetailBean> detailList, double autoDscTotal,
                              PayMethodBean payMethodBean, double dscTotal,
                              double total, String custType,String custCode) {

        // Hands the whole checkout to the order service; the callback overrides no methods, so
        // this presenter does nothing with the result itself.
        paymentService.payOrder(detailList, autoDscTotal, payMethodBean, dscTotal, total, custType,custCode, new OrderService.PayCallback() {
        });

    }

    // 打印相关
    public void printReceipt(List<DetailBean> detailList) {
        // Receipt text is four header lines (shop, user code, user name, time), a column header,
        // then one line per item; cached values default to an empty string.
        List<String> receiptData = new ArrayList<>();
        // 获取门店名称 用户编号 用户姓名 当前日期
        String shopName = (String)AppHelper.getCache("ShopName", "");
        String userCode = (String)AppHelper.getCache("UserCode", "");
        String userName = (String)AppHelper.getCache("UserName", "");
        String dateStr = DateTimeUtil.getCurrentDateTime();
        // 添加门店信息 用于打印
        receiptData.add(shopName + "\n");
        receiptData.add("用户:"+userCode + "\n");
        receiptData.add("用户:"+userName + "\n");
        receiptData.add("时间:"+dateStr + "\n");
        // 整理详细商品信息 用于打印
        receiptData.add("名称       数量       价格"+"\n");
        for (DetailBean bean : detailList) {
            // Item lines carry no newline of their own because printLines feeds a line after every
            // entry.
            String line = bean.getProdName() + "       " + bean.getAmount() + "       " + bean.getTotal();
            receiptData.add(line);
        }
        printLines(receiptData);
    }

    private void printLines(List<String> lines) {


        // One ESC/POS command buffer is built for the whole receipt and sent in a single call.
        EscCommand command = new EscCommand();

        for (int i = 0; i < lines.size(); i++) {
            // The first entry (shop name) is preceded by three blank feeds and printed centred,
            // enlarged and bold.
            if (i == 0) { //门店名称
                command.addPrintAndFeedLines((byte) 3);
                command.addSelectJustification(EscCommand.Justification.CENTER);//居中
                command.addSelectPrintModes(EscCommand.Font.FONTA,//
                        EscCommand.Enable.OFF,//反显
                        EscCommand.Enable.ON,//放大
                        EscCommand.Enable.ON,//粗体
                        EscCommand.Enable.OFF);//下划线
            } else if (i == 1) {
                // From the second entry on, normal font, left alignment and a left margin of 100
                // apply; later entries keep these settings because the modes are not changed
                // again.
                command.addSelectPrintModes(EscCommand.Font.FONTA,
                        EscCommand.Enable.OFF,
                        EscCommand.Enable.OFF,
                        EscCommand.Enable.OFF,
                        EscCommand.Enable.OFF);
                command.addSelectJustification(EscCommand.Justification.LEFT);
                command.addSetLeftMargin((short) 100);//间距

            }

            command.addText(lines.get(i));
                // The line feed after each entry is what prints it.
                command.addPrintAndLineFeed();

        }

        // The receipt ends with a blank line, a dashed rule, five empty feeds and a paper cut.
        command.addText("\n");//空行
        command.addText("------------------------------\n");//分割线
        command.addFeedLine();
        command.addFeedLine();
        command.addFeedLine();
        command.addFeedLine();
        command.addFeedLine();
        command.addCutPaper();

        // The printer service call takes a string, so the command bytes are Base64-encoded first.
        String base64Code = Base64.encodeToString(ByteUtils.toByteArray(command.getCommand()), Base64.DEFAULT);

        try {
            // The returned int is used as an index into the PrinterCom.ErrorCode constants. A
            // RemoteException from the service is printed and not passed on, so the caller gets no
            // signal of a failed print.
            int currStatus = AppHelper.getPrinter().sendEscCommand(0, base64Code);
            PrinterCom.ErrorCode status = PrinterCom.ErrorCode.values()[currStatus];
            if (status != PrinterCom.ErrorCode.SUCCESS) {
                status = PrinterCom.ErrorCode.PORT_IS_NOT_OPEN;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
