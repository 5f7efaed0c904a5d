package alrovel.worldlauncher.dimension;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;

public class CustomDimensionInit
{
    /**
     * Registering a type runs when this class is first loaded. Ids 40 to 44 must not clash with
     * dimension ids used by other mods.
     */
    public static final DimensionType CUSTOM_DIMENSION_TYPE1 = DimensionType.register(
            "void_dimension",          // Название измерения
            "_first",                 // Суффикс
            40,                      // Уникальный ID измерения
            CustomWorldProvider.class, // Провайдер мира
            false                     // Не держать загруженным
    );

    public static final DimensionType CUSTOM_DIMENSION_TYPE2 = DimensionType.register(
            "void_dimension_two",          // Название измерения
            "_two",                      // Суффикс
            41,                      // Уникальный ID измерения
            CustomWorldProvider.class, // Провайдер мира
            false                     // Не держать загруженным
    );

    public static final DimensionType CUSTOM_DIMENSION_TYPE3 = DimensionType.register(
            "void_dimension_three",      // Название измерения
            "_three",                    // Суффикс
            42,                          // Уникальный ID измерения
            CustomWorldProvider.class,   // Провайдер мира
            false                        // Не держать загруженным
    );

    public static final DimensionType CUSTOM_DIMENSION_TYPE4 = DimensionType.register(
            "void_dimension_four",      // Название измерения
            "_four",                    // Суффикс
            43,                          // Уникальный ID измерения
            CustomWorldProvider.class,   // Провайдер мира
            false                        // Не держать загруженным
    );

    public static final DimensionType CUSTOM_DIMENSION_TYPE5 = DimensionType.register(
            "void_dimension_five",      // Название измерения
            "_five",                    // Суффикс
            44,                          // Уникальный ID измерения
            CustomWorldProvider.class,   // Провайдер мира
            false                        // Не держать загруженным
    );

    // Метод для регистрации измерения (вызывать в preInit)
    public static void registerDimension()
    {
        DimensionManager.registerDimension(40, CUSTOM_DIMENSION_TYPE1);
        DimensionManager.registerDimension(41, CUSTOM_DIMENSION_TYPE2);
        DimensionManager.registerDimension(42, CUSTOM_DIMENSION_TYPE3);
        DimensionManager.registerDimension(43, CUSTOM_DIMENSION_TYPE4);
        DimensionManager.registerDimension(44, CUSTOM_DIMENSION_TYPE5);
    }
}
