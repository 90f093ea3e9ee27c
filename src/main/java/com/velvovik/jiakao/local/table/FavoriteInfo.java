package com.velvovik.jiakao.local.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FavoriteInfo {
    @Id
    private Long id;
    private int km;

    @Generated(hash = 1875211387)
    public FavoriteInfo(Long id, int km) {
        this.id = id;
        this.km = km;
    }

    @Generated(hash = 1335185433)
    public FavoriteInfo() {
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
