/*
 * Declares a component scoped by PerFragment that injects an ItemFragment from ItemModule, with
 * ApplicationComponent supplying its shared bindings as a dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.injector.modules.ItemModule;
import com.velvovik.jiakao.module.jiakao.item.ItemFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = ItemModule.class)
public interface ItemComponent {
    void inject(ItemFragment itemFragment);
}
