/*
 * A font identified only by its name; Serializable so SignActivity can receive it as an Intent
 * extra.
 */
package com.prinerex.typefacedesign.entitys;

import java.io.Serializable;

public class TypeFaceEntity implements Serializable {
    private final String name;

    public TypeFaceEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
