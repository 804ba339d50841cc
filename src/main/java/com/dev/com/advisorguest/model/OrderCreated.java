/*
 * Groups a status string, a list of Polaroid items and an Order, with getters and setters for
 * each. writeToParcel writes status, the list and the order, and the private constructor reads
 * them back in that same order.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

import java.util.ArrayList;

public class OrderCreated extends BaseModel {

    String status;

    ArrayList<Polaroid> polaroids;

    Order order;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Polaroid> getPolaroids() {
        return polaroids;
    }

    public void setPolaroids(ArrayList<Polaroid> polaroids) {
        this.polaroids = polaroids;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the same position here and in the private constructor, or
        // every later read is shifted.
        dest.writeString(status);
        dest.writeList(polaroids);
        dest.writeParcelable(order, flags);
    }

    public static final Creator<OrderCreated> CREATOR = new Creator<OrderCreated>() {
        @Override
        public OrderCreated createFromParcel(Parcel in) {
            return new OrderCreated(in);
        }

        @Override
        public OrderCreated[] newArray(int size) {
            return new OrderCreated[size];
        }
    };

    /**
     * polaroids is created empty before readList fills it with Polaroid's class loader, so the
     * field is never null after this constructor.
     */
    private OrderCreated(Parcel in) {
        status = in.readString();
        polaroids = new ArrayList<>();
        in.readList(polaroids, Polaroid.class.getClassLoader());
        order = in.readParcelable(Order.class.getClassLoader());
    }
}
