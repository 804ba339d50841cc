/*
 * Server model with no field of its own: its parcel carries only the id written by BaseModel, and
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class Order extends BaseModel {

    public Order() {
    }

    protected Order(Parcel in) {
        super(in);
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
