package com.x.uikit.widget;

/**
 * 说明：评论模块
 */
public class CommentLayout  {
}
