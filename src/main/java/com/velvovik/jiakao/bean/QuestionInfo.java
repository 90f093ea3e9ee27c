/*
 * Read-only exam question: its text, option strings a to d, the answer and an explanation, grouped
 * by km and model.
 */
package com.velvovik.jiakao.bean;

public class QuestionInfo {
    /**
     * type holds one of these three codes, 1, 2 or 3, which set the question's form as the
     * constant names state.
     */
    public static final int TYPE_JUDGE = 1;
    public static final int TYPE_SINGLE = 2;
    public static final int TYPE_MULTI = 3;

    private int id;
    /**
     * km and model are the int keys the question is grouped under; no getter combines or checks
     * them.
     */
    private int km;
    private int model;
    private int type;
    private String title;
    private String img;
    private String a;
    private String b;
    private String c;
    private String d;
    private String answer;
    private String explain;

    public int getId() { return id; }
    public int getKm() { return km; }
    public int getModel() { return model; }
    public int getType() { return type; }
    public String getTitle() { return title; }
    public String getA() { return a; }
    public String getB() { return b; }
    public String getC() { return c; }
    public String getD() { return d; }
    public String getAnswer() { return answer; }
    public String getExplain() { return explain; }
}
