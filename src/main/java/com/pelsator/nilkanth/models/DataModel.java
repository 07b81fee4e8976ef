/*
 * A plain holder that CardAdapter reads. Setters fill the id, name, description and image URL;
 * getters return all of these except the id, which has no getter.
 */
package com.pelsator.nilkanth.models;

/**
 * One co-curricular card: its Id, name, description and full image URL.
 */
public class DataModel {
    private String id;
    private String name;
    private String descc;
    private String img;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescc() {
        return descc;
    }

    public void setDescc(String descc) {
        this.descc = descc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
