package com.velvovik.jiakao.local.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NewsTypeInfo {
    @Id
    private Long id;
    private String name;

    @Generated(hash = 655382116)
    public NewsTypeInfo(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = 1203545366)
    public NewsTypeInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
