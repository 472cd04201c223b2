/*
 * Holds one index entry, a numeric id and a keyword, through plain getters and setters without
 * checks.
 */
package com.evlatec.kamusid.model;

public class Indeks {
    private int _id;
    private String katakunci;

    public int get_id(){
        return _id;
    }

    public void set_id(int _id){
        this._id = _id;
    }

    public String getKatakunci(){
        return katakunci;
    }

    public void setKatakunci(String katakunci){
        this.katakunci = katakunci;
    }
}
