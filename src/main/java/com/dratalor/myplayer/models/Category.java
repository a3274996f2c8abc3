/*
 * Plain holder of a category's id and name, read by the category lists and CategoryActivity's
 * requests.
 */
package com.dratalor.myplayer.models;

import java.io.Serializable;

/**
 * One category as the server sends it. Serializable, so that it travels in an Intent.
 */
public class Category implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
