package com.velvovik.jiakao.local.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class QuestionInfo {
    @Id
    private Long id;
    private int km;

    @Generated(hash = 1417390245)
    public QuestionInfo(Long id, int km) {
        this.id = id;
        this.km = km;
    }

    @Generated(hash = 1698584745)
    public QuestionInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getKm() {
        return this.km;
    }

    public void setKm(int km) {
        this.km = km;
    }
}
