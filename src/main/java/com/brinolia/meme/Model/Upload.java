/*
 * Plain data object that Firestore maps to and from each post document, field by field, through
 * the public fields and the getter and setter names. @IgnoreExtraProperties lets documents carry
 * fields not declared here, and @Keep stops those names from being shrunk, since the mapping
 * depends on them.
 */
package com.brinolia.meme.Model;

import androidx.annotation.Keep;


import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

@IgnoreExtraProperties
@Keep
public class Upload {
    public String user_name;
    public String user_mail;
    public String mImageUrl;
    public String img_tag;
    public int vote_count;
    /**
     * When timestamp is null at write time, Firestore fills in the server's time; a value that is
     * already set is written as it is.
     */
    @ServerTimestamp
    public Date timestamp;
    /**
     * Firestore needs this no-argument constructor to create instances when it reads documents,
     * such as the pages behind FirestorePagingOptions<Upload>.
     */
    public Upload(){

    }
    public Upload(String user_name,String user_mail, String mImageUrl,String img_tag,int vote_count,Date timestamp1) {
        this.user_name=user_name;
        this.user_mail=user_mail;
        this.mImageUrl = mImageUrl;
        this.img_tag=img_tag;
        this.vote_count=vote_count;
        this.timestamp=timestamp1;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_mail() {
        return user_mail;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_mail(String user_mail) {
        this.user_mail = user_mail;
    }

    public String getmImageUrl(){
        return mImageUrl;
    }
    public int getVote_count() {
        return vote_count;
    }
    public void setVote_count(int vote_count) {
        this.vote_count = vote_count;
    }
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }
    public String getImg_tag() {
        return img_tag;
    }
    public void setImg_tag(String img_tag) {
        this.img_tag = img_tag;
    }
    public Date getTimestamp() {
        return timestamp;
    }

}
