/*
 * Serializable holder for a work's name and description, and its author's name and national
 * fields.
 */
package com.galmelix.cmsmobile.data.response.plan;

import java.io.Serializable;

/**
 * Serializable allows Java serialization, for example as a Bundle extra; every field is a String,
 * so no extra handling is needed, and fields left unset are simply null.
 */
public class MaterialCenterWorkInfo implements Serializable {

    private String authorName;
    private String authorNational;
    private String workDesc;
    private String workName;

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorNational() {
        return authorNational;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorNational(String authorNational) {
        this.authorNational = authorNational;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

}
