/*
 * Holds a keyword as a penanda value paired with its kata text, through plain getters and setters
 * without checks.
 */
package com.evlatec.kamusid.model;

public class KataKunci {
    private String penanda;
    private String kata;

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
}
