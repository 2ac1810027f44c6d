package br.com.velrerix.presentation.cell.management.material.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.binding.BindableAdapter

/**
 * Material cards: theme, period and a button that opens the material.
 */
class MaterialCellAdapter(
    private val onMaterialClick: (MaterialCellUI) -> Unit
) : RecyclerView.Adapter<MaterialCellAdapter.ViewHolder>(), BindableAdapter<List<MaterialCellUI>> {

    private var materials: List<MaterialCellUI> = emptyList()

    override fun setItems(data: List<MaterialCellUI>) {
        materials = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = materials.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.material_cell_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = materials[position]
        holder.number.text = (position + 1).toString()
        holder.title.text = material.title
        holder.subtitle.text = material.period
        holder.button.setText(R.string.material_cell_see_material)
        holder.button.setOnClickListener { onMaterialClick(material) }
        holder.itemView.setOnClickListener { onMaterialClick(material) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.number_text)
        val title: TextView = view.findViewById(R.id.txt_title)
        val subtitle: TextView = view.findViewById(R.id.txt_subtitle)
        val button: TextView = view.findViewById(R.id.btn_ver_mais)
    }
}
