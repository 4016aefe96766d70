package com.ixvafen.byy.presenter;

import com.ixvafen.byy.base.BasePresenter;

/**
 * 描述 （全屏播放）
 */
public class FulVideoPresenter extends BasePresenter {
}
