/*
 * Model class with no fields or methods, so it carries no data.
 */
package com.example.nuannuan.model.mine;

public class BmiInfoBean {
}
