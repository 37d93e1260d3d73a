/*
 * Bundles several unrelated callback roles into one class, and its int kind picks the behaviour at
 * each call. createFileAttribute yields a POSIX permission attribute only for kind 2 and throws
 * for every other kind. create builds an InstallationStore for kind 4 and a ContextService for any
 * other kind, both from the Context the container supplies. apply returns its argument cast to
 * byte[]. registerAdapters fills a caller's registry with a fixed table of class-to-adapter pairs
 * and reads no instance state. Two shared instances exist: typeOne, built at class initialisation
 * with kind 1, and instance, built on demand with kind 0.
 */
package app.translate.ui7;

import android.content.Context;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.io.CloseableKt;

/**
 * Implements three interfaces at once. Because kind is final, each instance's answer to all of
 * them is fixed when it is constructed; the shown switches single out kind 2 for file attributes
 * and kind 4 for component creation.
 */
public final class ComponentFactory implements AttributeProvider, components.ComponentRegistrar, descriptors.ComponentDescriptor {

  /**
   * Selector read by createFileAttribute, apply and create. No range check is made, so any int is
   * accepted and unmatched values fall to each switch's default branch; kind 1, for example,
   * throws from createFileAttribute and yields a ContextService from create.
   */
  public final int kind;
  /**
   * Kind 1 instance assigned once by the static block; being static final, it is never replaced.
   */
  public static final ComponentFactory typeOne;

  /**
   * Kind 0 instance that stays null until getInstance has run at least once, so readers must call
   * getInstance before using it.
   */
  public static ComponentFactory instance;

  /**
   * Creates the kind 0 instance on the first call and does nothing on later ones. It returns
   * nothing, so callers read the instance field afterwards. As a static synchronized method it
   * locks on the class object, so two threads calling it together cannot both see null and build
   * two objects.
   */
  public static synchronized void getInstance() {

    // The null check is the only guard, so the object built by the first call is kept for all
    // later calls.
    if (instance == null) {
       instance = new ComponentFactory(0);
    }
  }

  /**
   * Stores whatever kind is passed. The same class serves each role, so the caller chooses the
   * role by the number it passes.
   */
  public ComponentFactory(int kind) {
    this.kind = kind;
  }

  static {
    
    // Runs once when the class is initialised. Kind 1 matches no case in any switch here, so
    // typeOne throws from createFileAttribute, returns a ContextService from create, and returns
    // its argument from apply.
    typeOne = new ComponentFactory(1);
  }

  @Override
  public FileAttribute createFileAttribute() throws IOException {

    // Only kind 2 gets a result. It wraps the permission set returned by
    // PermissionUtils.getDefaultPermissions into a posix:permissions attribute, which only file
    // systems that support POSIX permissions accept when creating files.
    switch (kind) {
      case 2:
        {
          AttributeProvider provider = CrashStatsSource.defaultSource;
          return PosixFilePermissions.asFileAttribute(platform.PermissionUtils.getDefaultPermissions());
        }
      default:
        // Every other kind, including 0, 1 and 5, fails with an IOException. Its message appends
        // the default FileSystem's string form, so callers of a non-2 instance must expect this
        // exception.
        throw new IOException(
            "unrecognized FileSystem type " + FileSystems.getDefault());
    }
  }
    
  @Override
  public Object apply(Object value) {

    // Both branches behave the same: the value comes back as the same object, cast to byte[]. A
    // null argument is returned as null, and an argument of any other type throws
    // ClassCastException.
    switch (kind) {
      case 5:
        return ((byte[]) value);
      default:
        return ((byte[]) value);
    }
  }

  // Registers each class with its adapter
  public void registerAdapters(encoding.RegistryBuilder registry) {
    // Each call keys an adapter's shared INSTANCE by a Class object. The method returns nothing
    // and reads no field, so an instance of any kind registers the same table. Supporting one more
    // class means adding one more call to this list.
    registry.register(Model1.class, Registrar1.INSTANCE);
    registry.register(FeedbackRequest.class, Registrar2.INSTANCE);
    registry.register(Model3.class, Registrar3.INSTANCE);
    registry.register(ItemState.class, Registrar4.INSTANCE);
    registry.register(ModelState.class, Registrar5.INSTANCE);
    registry.register(TranslatedConversationItems.class, Registrar6.INSTANCE);
    registry.register(Model7.class, Registrar7.INSTANCE);
    registry.register(Model8.class, Registrar8.INSTANCE);
    registry.register(Model9.class, Registrar9.INSTANCE);
    registry.register(Model10.class, Registrar10.INSTANCE);
    registry.register(TranslationNavigationHelper.class, Registrar11.INSTANCE);
    registry.register(Model12.class, Registrar12.INSTANCE);
    registry.register(SuggestionsContent.class, Registrar13.INSTANCE);
    registry.register(Model14.class, Registrar14.INSTANCE);
    registry.register(TranscriptActions.class, Registrar15.INSTANCE);
    // Adapter names need not match the key's position. Here ConversationScreens takes
    // DeepSchemaEncoder, so read each pairing as written rather than inferring it from the
    // numbering.
    registry.register(ConversationScreens.class, DeepSchemaEncoder.INSTANCE);
    registry.register(Model17.class, Registrar17.INSTANCE);
    registry.register(Model18.class, DoubleWrappedTypeRegistrar.INSTANCE);
    registry.register(Model19.class, Registrar19.INSTANCE);
    registry.register(Model20.class, ViewTypeRegistrar.INSTANCE);
    registry.register(PlaceholderHolder.class, RouteRegistrarFour.INSTANCE);
    registry.register(Model22.class, Registrar22.INSTANCE);
    registry.register(TextStreamsKt.class, Registrar23.INSTANCE);
    registry.register(LanguageSelectorKt.class, Registrar24.INSTANCE);
    registry.register(SettingsRowsKt.class, Registrar25.INSTANCE);
    registry.register(Model26.class, Registrar26.INSTANCE);
    registry.register(ButtonRow.class, Registrar27.INSTANCE);
    registry.register(Model28.class, Registrar28.INSTANCE);
    registry.register(TextInputBar.class, RouteRegistrarFive.INSTANCE);
    registry.register(Model30.class, Registrar30.INSTANCE);
    registry.register(Model31.class, RouteRegistrarThreeAlt.INSTANCE);
    registry.register(CloseableKt.class, RouteRegistrarThree.INSTANCE);
    registry.register(Model33.class, Registrar33.INSTANCE);
    registry.register(Model34.class, MediumChainRegistrar.INSTANCE);
    registry.register(Model35.class, ThreeStepChainRegistrar.INSTANCE);
    registry.register(Model36.class, Registrar36.INSTANCE);
    registry.register(TextInputFieldKt.class, Registrar37.INSTANCE);
    registry.register(FeedbackComposables.class, Registrar38.INSTANCE);
    registry.register(Model39.class, Registrar39.INSTANCE);
    registry.register(Model40.class, Registrar40.INSTANCE);
    // Library classes such as this Compose resources class are keys too. Only their Class literal
    // is used, and taking a class literal does not run that class's static initialiser.
    registry.register(StringResources_androidKt.class, Registrar41.INSTANCE);
    registry.register(PainterResources_androidKt.class, Registrar42.INSTANCE);
    registry.register(Model43.class, Registrar43.INSTANCE);
    registry.register(SizeConstraints.class, Registrar44.INSTANCE);
    registry.register(Model45.class, Registrar45.INSTANCE);
    registry.register(Model46.class, RouteRegistrarPairA.INSTANCE);
    registry.register(Model47.class, Registrar47.INSTANCE);
    registry.register(Model48.class, Registrar48.INSTANCE);
    registry.register(Model49.class, Registrar49.INSTANCE);
    registry.register(LanguageItems.class, Registrar50.INSTANCE);
    registry.register(Model51.class, Registrar51.INSTANCE);
    registry.register(Model52.class, Registrar52.INSTANCE);
    registry.register(Model53.class, RouteRegistrarPairB.INSTANCE);
    registry.register(TranslateScreens.class, RouteRegistrarPairC.INSTANCE);
    registry.register(TranslationBottomSheet.class, Registrar55.INSTANCE);
    registry.register(Model56.class, ShortChainRegistrar.INSTANCE);
    registry.register(Model57.class, SettingsRegistrarOne.INSTANCE);
    registry.register(Model58.class, Registrar58.INSTANCE);
    registry.register(Model59.class, ConverterOne.INSTANCE);
    registry.register(Model60.class, Registrar60.INSTANCE);
    registry.register(ValueResolver.class, Registrar61.INSTANCE);
    registry.register(OffsetAnimator.class, RouteRegistrarPairD.INSTANCE);
    registry.register(Model63.class, RouteRegistrarFourAlt.INSTANCE);
    registry.register(TranslationScreensKt.class, Registrar64.INSTANCE);
    registry.register(Model65.class, Registrar65.INSTANCE);
    registry.register(ViewOffsetUtils.class, PrimaryChainRegistrar.INSTANCE);
    registry.register(Model67.class, ClassMapRegistrarFour.INSTANCE);
    registry.register(Model68.class, DeepChainRegistrar.INSTANCE);
    registry.register(Model69.class, MinimalChainRegistrar.INSTANCE);
    registry.register(Model70.class, Registrar70.INSTANCE);
    registry.register(NonFatalStatsQueryTask.class, Registrar71.INSTANCE);
    registry.register(Model72.class, Registrar72.INSTANCE);
    registry.register(NonFatalRecord.class, DeepNestedClassRegistry.INSTANCE);
    registry.register(NonFatalStatsDao.class, Registrar74.INSTANCE);
    registry.register(CoroutineIntrinsics.class, Registrar75.INSTANCE);
    registry.register(Model76.class, FirstTypeRegistrar.INSTANCE);
    registry.register(Model77.class, Registrar77.INSTANCE);
    registry.register(Model78.class, Registrar78.INSTANCE);
    registry.register(ScreenWrapperKt.class, Registrar79.INSTANCE);
    registry.register(ViewModelStoreOwnerKt.class, Registrar80.INSTANCE);
    registry.register(Model81.class, Registrar81.INSTANCE);
    registry.register(Model82.class, RouteRegistrarPairE.INSTANCE);
    registry.register(Model83.class, Registrar83.INSTANCE);
    registry.register(Model84.class, DBUtilKt.INSTANCE);
    registry.register(Model85.class, Registrar85.INSTANCE);
    registry.register(CompositionLocalHolderAlt.class, Registrar86.INSTANCE);
    registry.register(CompositionLocalHolder.class, Registrar87.INSTANCE);
    registry.register(SearchIcons.class, FlatSchemaEncoder.INSTANCE);
    registry.register(Model89.class, TypeAdapterTwo.INSTANCE);
    registry.register(Model90.class, Registrar90.INSTANCE);
    registry.register(Model91.class, Registrar91.INSTANCE);
    registry.register(MapLookup.class, Registrar92.INSTANCE);
    registry.register(Model93.class, Registrar93.INSTANCE);
    registry.register(ExtractedTextFactory.class, Registrar94.INSTANCE);
    registry.register(Model95.class, Registrar95.INSTANCE);
    registry.register(Model96.class, Registrar96.INSTANCE);
    registry.register(Model97.class, Registrar97.INSTANCE);
    registry.register(Model98.class, Registrar98.INSTANCE);
    registry.register(ConversationComposables.class, Registrar99.INSTANCE);
    registry.register(ActionButtonKt.class, ClassMapRegistrarFive.INSTANCE);
    registry.register(HomeScreenKt.class, SimpleChainRegistrar.INSTANCE);
    registry.register(LifecycleFlowState.class, ClassMapRegistrarOne.INSTANCE);
    registry.register(Model103.class, PlainTypeRegistrar.INSTANCE);
    registry.register(ImageStreamCopier.class, Registrar104.INSTANCE);
    registry.register(Model105.class, Registrar105.INSTANCE);
    registry.register(logging.Model106.class, Registrar106.INSTANCE);
    registry.register(Model107.class, FourthTypeRegistrar.INSTANCE);
    registry.register(Model108.class, Registrar108.INSTANCE);
    registry.register(Model109.class, SettingsRegistrarFour.INSTANCE);
    registry.register(Model110.class, Registrar110.INSTANCE);
    registry.register(Model111.class, Registrar111.INSTANCE);
    registry.register(Model112.class, Registrar112.INSTANCE);
    registry.register(Model113.class, ExtendedChainRegistrar.INSTANCE);
    registry.register(Model114.class, Registrar114.INSTANCE);
    registry.register(Model115.class, Registrar115.INSTANCE);
    registry.register(Model116.class, Registrar116.INSTANCE);
    registry.register(Model117.class, Registrar117.INSTANCE);
    registry.register(ComponentBuilderKt.class, Registrar118.INSTANCE);
    registry.register(Model119.class, Registrar119.INSTANCE);
    registry.register(Model120.class, Registrar120.INSTANCE);
    registry.register(Model121.class, TypeAdapterThree.INSTANCE);
    registry.register(Model122.class, Registrar122.INSTANCE);
    registry.register(Model123.class, WrappedSerializerRegistrar.INSTANCE);
    registry.register(Model124.class, Registrar124.INSTANCE);
    registry.register(Model125.class, Registrar125.INSTANCE);
    registry.register(TextLayoutKt.class, Registrar126.INSTANCE);
    registry.register(TextFieldShell.class, Registrar127.INSTANCE);
    registry.register(Model128.class, Registrar128.INSTANCE);
    registry.register(Model129.class, Registrar129.INSTANCE);
    registry.register(Model130.class, Registrar130.INSTANCE);
    registry.register(Model131.class, Registrar131.INSTANCE);
    registry.register(Model132.class, Registrar132.INSTANCE);
    registry.register(Model133.class, Registrar133.INSTANCE);
    registry.register(Model134.class, Registrar134.INSTANCE);
    registry.register(CoroutineContextKt.class, NestedSchemaEncoderA.INSTANCE);
    registry.register(Model136.class, Registrar136.INSTANCE);
    registry.register(CaptionComposables.class, Registrar137.INSTANCE);
    registry.register(FeedbackComposablesAlt.class, Registrar138.INSTANCE);
    registry.register(Model139.class, Registrar139.INSTANCE);
    registry.register(SettingsScreenKt.class, Registrar140.INSTANCE);
    registry.register(com.google.gson.internal.sql.d_2.class, Registrar141.INSTANCE);
    registry.register(com.google.crypto.tink.shaded.protobuf.o0.class, Registrar142.INSTANCE);
    registry.register(Model143.class, WrappedTypeRegistrar.INSTANCE);
    registry.register(SheetComposablesKt.class, Registrar144.INSTANCE);
    registry.register(Model145.class, Registrar145.INSTANCE);
    registry.register(Model146.class, Registrar146.INSTANCE);
    registry.register(Model147.class, Registrar147.INSTANCE);
    registry.register(Model148.class, ClassMapRegistrarTwo.INSTANCE);
    registry.register(Model149.class, ClassMapRegistrarSix.INSTANCE);
    registry.register(Model150.class, NestedChainRegistrar.INSTANCE);
    registry.register(ToggleKt.class, Registrar151.INSTANCE);
    registry.register(Model152.class, Registrar152.INSTANCE);
    registry.register(Model153.class, Registrar153.INSTANCE);
    registry.register(LoginScreensKt.class, Registrar154.INSTANCE);
    registry.register(ComposeWidgets.class, Registrar155.INSTANCE);
    registry.register(Model156.class, Registrar156.INSTANCE);
    registry.register(metrics.Model157.class, Registrar157.INSTANCE);
    registry.register(Model158.class, Registrar158.INSTANCE);
    registry.register(Model159.class, Registrar159.INSTANCE);
    registry.register(Model160.class, Registrar160.INSTANCE);
    registry.register(Model161.class, SecondTypeRegistrar.INSTANCE);
    registry.register(ViewModelProvidersKt.class, ConverterTwo.INSTANCE);
    registry.register(ExpandableState.class, Registrar163.INSTANCE);
    registry.register(Model164.class, Registrar164.INSTANCE);
    registry.register(TranslatedDataComposables.class, Registrar165.INSTANCE);
    registry.register(TranslateTextFieldKt.class, Registrar166.INSTANCE);
    registry.register(Model167.class, Registrar167.INSTANCE);
    registry.register(Model168.class, Registrar168.INSTANCE);
    registry.register(Model169.class, Registrar169.INSTANCE);
    registry.register(Model170.class, Registrar170.INSTANCE);
    registry.register(FrameOverlay.class, Registrar171.INSTANCE);
    registry.register(Model172.class, Registrar172.INSTANCE);
    registry.register(PolyFitSolver.class, Registrar173.INSTANCE);
    registry.register(Model174.class, Registrar174.INSTANCE);
    registry.register(TranslateScreenKt.class, Registrar175.INSTANCE);
    registry.register(LanguageSelectorComposables.class, Registrar176.INSTANCE);
    registry.register(Model177.class, Registrar177.INSTANCE);
    registry.register(Model178.class, Registrar178.INSTANCE);
    registry.register(Model179.class, Registrar179.INSTANCE);
    registry.register(LanguageScreenKt.class, Registrar180.INSTANCE);
    registry.register(Model181.class, Registrar181.INSTANCE);
    registry.register(Model182.class, Registrar182.INSTANCE);
    registry.register(Model183.class, Registrar183.INSTANCE);
    registry.register(Model184.class, Registrar184.INSTANCE);
    registry.register(Model185.class, Registrar185.INSTANCE);
    registry.register(BottomSheetLayout.class, Registrar186.INSTANCE);
    registry.register(Model187.class, Registrar187.INSTANCE);
    registry.register(Model188.class, Registrar188.INSTANCE);
    registry.register(TranslateComposablesKt.class, Registrar189.INSTANCE);
    registry.register(Model190.class, Registrar190.INSTANCE);
    registry.register(Model191.class, Registrar191.INSTANCE);
    registry.register(Model192.class, Registrar192.INSTANCE);
    registry.register(Model193.class, Registrar193.INSTANCE);
    registry.register(Model194.class, Registrar194.INSTANCE);
    registry.register(Model195.class, Registrar195.INSTANCE);
    registry.register(Model196.class, Registrar196.INSTANCE);
    registry.register(SafeParcelWriter.class, Registrar197.INSTANCE);
    registry.register(Model198.class, Registrar198.INSTANCE);
    registry.register(Model199.class, Registrar199.INSTANCE);
    registry.register(Model200.class, Registrar200.INSTANCE);
  }

  @Override
  public Object create(components.ComponentContainer container) {

    // Kind 4 gets an InstallationStore and every other kind gets a ContextService. Both
    // constructors receive whatever container.get(Context.class) returns, cast to Context.
    switch (kind) {
      case 4:
        return new InstallationStore((Context) container.get(Context.class));

      default:
        return new ContextService((Context) container.get(Context.class));
    }
  }
}
