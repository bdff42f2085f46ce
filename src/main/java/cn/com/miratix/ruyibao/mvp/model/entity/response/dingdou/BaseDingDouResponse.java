/*
 * Generic, read-only envelope: T is the payload's type, and getPointsDetails returns it unchanged,
 * or null when it was never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import java.io.Serializable;

/**
 * Envelope of the points-detail call, whose payload comes in pointsDetails instead of data.
 */
public class BaseDingDouResponse<T> implements Serializable {
    private T pointsDetails;

    public T getPointsDetails() {
        return pointsDetails;
    }
}
