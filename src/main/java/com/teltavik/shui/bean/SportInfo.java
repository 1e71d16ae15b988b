/*
 * Holds a name, a float info and a drawable int; Lombok adds accessors, and the two-argument
 * constructor leaves drawable at 0.
 */
package com.teltavik.shui.bean;

import lombok.Data;

@Data
public class SportInfo {
    private String name;
    private float info;

    public SportInfo(String name, float info) {
        this.name = name;
        this.info = info;
    }

    public SportInfo(String name, float info, int drawable) {
        this.name = name;
        this.info = info;
        this.drawable = drawable;
    }

    private int drawable;

}
