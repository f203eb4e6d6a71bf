/*
 * Plain data for one notification. channelId picks the channel and also serves as its name, while
 * title and body fill the text.
 */
package com.talralin.flutterlocalnotifications.models;

import java.io.Serializable;

/**
 * What a notification shows. Serializable so it can travel inside ForegroundServiceStartParameter.
 */
public class NotificationDetails implements Serializable {
  public Integer id;
  public String channelId;
  public String title;
  public String body;

  public NotificationDetails(Integer id, String channelId, String title, String body) {
    this.id = id;
    this.channelId = channelId;
    this.title = title;
    this.body = body;
  }
}
