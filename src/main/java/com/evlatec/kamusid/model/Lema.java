package com.evlatec.kamusid.model;

/**
 * Plain holder for one row of the lema table: its penanda, kata, definisi and sumber values.
 */
public class Lema {
    private String penanda;
    private String kata;
    private String definisi;
    private String sumber;

    public String getPenanda(){
        return penanda;
    }
    public void setPenanda(String penanda){
        this.penanda = penanda;
    }
    public String getKata(){
        return kata;
    }
    public void setKata(String kata){
        this.kata = kata;
    }
    public String getDefinisi(){
        return definisi;
    }
    public void setDefinisi(String definisi){
        this.definisi = definisi;
    }
    public String getSumber(){
        return sumber;
    }
    public void setSumber(String sumber){
        this.sumber = sumber;
    }
}
