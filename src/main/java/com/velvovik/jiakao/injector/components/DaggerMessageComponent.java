/*
 * Gives a MessageActivity a presenter built from a MessageModule alone. The Builder gathers a
 * MessageModule and an ApplicationComponent, and build() refuses to continue unless both are set.
 * initialize creates a single cached presenter provider and passes it to the activity's members
 * injector. Every activity injected through one component instance receives the same presenter
 * object.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.MessageModule;
import com.velvovik.jiakao.injector.modules.MessageModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.message.MessageActivity;
import com.velvovik.jiakao.module.member.message.MessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory takes only the module, with no bus argument. DoubleCheck keeps the
    // first presenter it creates, so the module's method runs at most once per component.
    this.providePresenterProvider = DoubleCheck.provider(MessageModule_ProvidePresenterFactory.create(builder.messageModule));

    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both fields are checked even though only the module feeds initialize; leaving out either one
     * throws IllegalStateException naming the class that is missing.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // checkNotNull rejects a null module here with NullPointerException, so a value that was
      // passed but is null fails before build().
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
