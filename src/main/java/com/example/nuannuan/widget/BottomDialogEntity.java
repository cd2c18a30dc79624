/*
 * Immutable option for BottomDialog: an integer id for the caller's logic and a display name, both
 * fixed at construction.
 */
package com.example.nuannuan.widget;

/**
 * BottomDialog 的一个选项：id 和显示的文字（如 5、"5天"）
 */
public class BottomDialogEntity {

    private final int id;
    private final String name;

    public BottomDialogEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
