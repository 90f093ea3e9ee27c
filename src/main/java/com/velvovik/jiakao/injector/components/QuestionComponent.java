/*
 * Declares a component scoped by PerActivity that fills a QuestionActivity's injected fields from
 * QuestionModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.QuestionModule;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = QuestionModule.class)
public interface QuestionComponent {
    void inject(QuestionActivity questionActivity);
}
