package com.zalrilor.libary.imageloader.core;

/**
 * 图片加载结果回调
 */
public interface ImageLoaderCallBack {
}
