package com.example.nuannuan.model.mine;

/**
 * One BMI record (or one day of the week/month chart, bmiValue 0 when none).
 */
public class BmiListBean {
    private double bmiValue;
    private String createTime;
    private String height;
    private String weight;

    public double getBmiValue() {
        return bmiValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
