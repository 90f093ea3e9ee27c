/*
 * Supplies a MemberMainFragment with two cached objects built from a MemberMainModule: a presenter
 * that also needs the bus from the ApplicationComponent, and a ViewPagerAdapter that needs only
 * the module. The Builder requires both inputs before build() constructs the component, and
 * initialize wires the providers in dependency order. Each provider is wrapped so that it creates
 * its object once, and the members injector takes both providers. Every fragment injected through
 * one component instance therefore shares the same presenter and the same adapter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.modules.MemberMainModule;
import com.velvovik.jiakao.injector.modules.MemberMainModule_ProvideMainPresenterFactory;
import com.velvovik.jiakao.injector.modules.MemberMainModule_ProvideViewPagerAdapterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.main.MemberMainFragment;
import com.velvovik.jiakao.module.member.main.MemberMainFragment_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberMainComponent implements MemberMainComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> provideMainPresenterProvider;

  private Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

  private MembersInjector<MemberMainFragment> memberMainFragmentMembersInjector;

  private DaggerMemberMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider =
        new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // The bus adapter built just above is the factory's second argument, so it has to exist first.
    // DoubleCheck stores the presenter the first time get is called, and returns that same object
    // on every later call.
    this.provideMainPresenterProvider = DoubleCheck.provider(MemberMainModule_ProvideMainPresenterFactory.create(builder.memberMainModule, getRxBusProvider));

    // The adapter has its own DoubleCheck, cached apart from the presenter, and its factory needs
    // the module but not the bus.
    this.provideViewPagerAdapterProvider = DoubleCheck.provider(MemberMainModule_ProvideViewPagerAdapterFactory.create(builder.memberMainModule));

    // The argument order matches the injector's create parameters: the presenter provider first,
    // then the adapter provider.
    this.memberMainFragmentMembersInjector = MemberMainFragment_MembersInjector.create(provideMainPresenterProvider, provideViewPagerAdapterProvider);
  }

  @Override
  public void inject(MemberMainFragment memberMainFragment) {
    memberMainFragmentMembersInjector.injectMembers(memberMainFragment);
  }

  public static final class Builder {
    private MemberMainModule memberMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If both inputs are missing, memberMainModule is reported first, as an IllegalStateException
     * naming that class.
     */
    public MemberMainComponent build() {
      if (memberMainModule == null) {
        throw new IllegalStateException(MemberMainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberMainComponent(this);
    }

    public Builder memberMainModule(MemberMainModule memberMainModule) {
      this.memberMainModule = Preconditions.checkNotNull(memberMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus
      implements Provider<RxBus> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxBus get() {
      // Each get asks the application component for the bus; the result is not stored, and null
      // becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
