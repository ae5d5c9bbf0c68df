/*
 * Holds five String values as mutable state, which the getters and setters store and return
 * unchanged. The no-arg constructor leaves all five null. Equality comes from Object, so two beans
 * with the same barcode compare unequal.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class MBarCodeBean {
    private String EditDate;
    private String barcode;
    private String prodcode;
    private String prodname;
    private String spec;

    /**
     * Every parameter is String, and the order (prodcode, EditDate, prodname, barcode, spec)
     * differs from the field order. The compiler therefore cannot catch swapped arguments.
     */
    public MBarCodeBean(String prodcode, String EditDate, String prodname, String barcode, String spec) {
        this.prodcode = prodcode;
        this.EditDate = EditDate;
        this.prodname = prodname;
        this.barcode = barcode;
        this.spec = spec;
    }

    public MBarCodeBean() {
    }

    public String getBarcode() {
        return this.barcode;
    }

    public String getEditDate() {
        return this.EditDate;
    }

    public String getProdcode() {
        return this.prodcode;
    }

    public String getProdname() {
        return this.prodname;
    }

    public String getSpec() {
        return this.spec;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setEditDate(String EditDate) {
        this.EditDate = EditDate;
    }

    public void setProdcode(String prodcode) {
        this.prodcode = prodcode;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
